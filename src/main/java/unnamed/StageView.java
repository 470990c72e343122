/*
 * Builds the stage panel. showLevel inflates uis_stage into the world's button layout when it is
 * not already present, fills in the stage number, title, description, progress and three reward
 * rows, then starts the tip flipper; invalid info makes StageManager clear the view instead.
 * bindStage looks up one row's view ids and sets an icon for each reward id, using fixed drawables
 * for two ids and BagView for the rest, with this view passed as the image callback. onImageLoaded
 * puts loaded drawables on the view matching the request id, and onFlipOutEnd sends message 85 to
 * the world's load handler.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;
import com.elteria.widget.AlwaysMarqueeTextView;

public class StageView implements ImageCallback {

    /**
     * Found once in init; a non-null flipper means the animations are already set up.
     */
    ViewFlipper flipper;

    /**
     * Scale in and out animations whose listeners receive this view.
     */
    Animation inAnimation, outAnimation;

    /**
     * Creates and wires the animations only on the first call but restarts flipping on every call.
     */
    private void init() {
        if (flipper == null) {
            flipper = (ViewFlipper) OGWorld.instance.findViewById(R.id.flipperOfDaytips);
            inAnimation = AnimationLoader.getScaleInAnimation();
            outAnimation = AnimationLoader.getScaleOutAnimation();
            inAnimation.setAnimationListener(new BottomInListener(this));
            outAnimation.setAnimationListener(new BottomOutListener(this));
        }

        startFlipping();
    }

    /**
     * index selects one of the rows 0, 1 or 2 and its view ids; any other value leaves titleText
     * null. parents holds the slot view ids used to build each BagView request.
     */
    private void bindStage(int index, LevelInfo info) {
        TextView titleText = null;
        TextView[] positions = new TextView[3];
        TextView[] texts = new TextView[3];

        ImageView completedImg = null;
        int[] parents = new int[3];

        switch (index) {
            case 0:
                titleText = (TextView) OGWorld.instance.findViewById(R.id.daytipText01);
                positions[0] = (TextView) OGWorld.instance.findViewById(R.id.daytipPositionImg01_01);
                parents[0] = R.id.daytipPositionImg01_01;
                positions[1] = (TextView) OGWorld.instance.findViewById(R.id.daytipPositionImg01_02);
                parents[1] = R.id.daytipPositionImg01_02;
                positions[2] = (TextView) OGWorld.instance.findViewById(R.id.daytipPositionImg01_03);
                parents[2] = R.id.daytipPositionImg01_03;
                texts[0] = (TextView) OGWorld.instance.findViewById(R.id.daytipImgText01_01);
                texts[1] = (TextView) OGWorld.instance.findViewById(R.id.daytipImgText01_02);
                texts[2] = (TextView) OGWorld.instance.findViewById(R.id.daytipImgText01_03);
                completedImg = (ImageView) OGWorld.instance.findViewById(R.id.daytipCompleteImg01);
                break;
            case 1:
                titleText = (TextView) OGWorld.instance.findViewById(R.id.daytipText02);
                positions[0] = (TextView) OGWorld.instance.findViewById(R.id.daytipPositionImg02_01);
                parents[0] = R.id.daytipPositionImg02_01;
                positions[1] = (TextView) OGWorld.instance.findViewById(R.id.daytipPositionImg02_02);
                parents[1] = R.id.daytipPositionImg02_02;
                positions[2] = (TextView) OGWorld.instance.findViewById(R.id.daytipPositionImg02_03);
                parents[2] = R.id.daytipPositionImg02_03;
                texts[0] = (TextView) OGWorld.instance.findViewById(R.id.daytipImgText02_01);
                texts[1] = (TextView) OGWorld.instance.findViewById(R.id.daytipImgText02_02);
                texts[2] = (TextView) OGWorld.instance.findViewById(R.id.daytipImgText02_03);
                completedImg = (ImageView) OGWorld.instance.findViewById(R.id.daytipCompleteImg02);
                break;
            case 2:
                titleText = (TextView) OGWorld.instance.findViewById(R.id.daytipText03);
                positions[0] = (TextView) OGWorld.instance.findViewById(R.id.daytipPositionImg03_01);
                parents[0] = R.id.daytipPositionImg03_01;
                positions[1] = (TextView) OGWorld.instance.findViewById(R.id.daytipPositionImg03_02);
                parents[1] = R.id.daytipPositionImg03_02;
                positions[2] = (TextView) OGWorld.instance.findViewById(R.id.daytipPositionImg03_03);
                parents[2] = R.id.daytipPositionImg03_03;
                texts[0] = (TextView) OGWorld.instance.findViewById(R.id.daytipImgText03_01);
                texts[1] = (TextView) OGWorld.instance.findViewById(R.id.daytipImgText03_02);
                texts[2] = (TextView) OGWorld.instance.findViewById(R.id.daytipImgText03_03);
                completedImg = (ImageView) OGWorld.instance.findViewById(R.id.daytipCompleteImg03);
                break;
        }

        // The info arrays are indexed by row, so titles, rewardIds, rewardCounts and completed
        // each need entries for rows 0 to 2.
        titleText.setText(info.titles[index]);

        // Null reward ids are skipped; each rewardIds row must have at most three entries,
        // matching the three slot views.
        for (int i = 0; i < info.rewardIds[index].length; i++) {
            if (info.rewardIds[index][i] != null) {
                // Ids "101" and "102" map to fixed drawables; any other id asks BagView, passing
                // whether mode is 2, this view as callback, and the slot id minus 700.
                if (info.rewardIds[index][i].equals("101")) {
                    positions[i].setBackgroundResource(R.drawable.icon_cash);
                    positions[i].setVisibility(View.VISIBLE);
                } else if (info.rewardIds[index][i].equals("102")) {
                    positions[i].setBackgroundResource(R.drawable.icon_ogcc);
                    positions[i].setVisibility(View.VISIBLE);
                } else if (BagView.getLevelDrawable(info.rewardIds[index][i],
                        info.mode == 2, this, parents[i] - 700) != null) {
                    // BagView is asked a second time for the same drawable; the slot is shown only
                    // when the first call returned non-null.
                    positions[i].setBackgroundDrawable(BagView.getLevelDrawable(info.rewardIds[index][i],
                            info.mode == 2, this, parents[i] - 700));
                    positions[i].setVisibility(View.VISIBLE);
                }
                // The count text is shown for every non-null id, even when no icon was found.
                texts[i].setText(info.rewardCounts[index][i]);
                texts[i].setVisibility(View.VISIBLE);
            }
        }

        // The completed stamp is only ever made visible here, never hidden.
        if (info.completed[index] == true) {
            completedImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * inAnimation is null until init has run, so a call before that does nothing.
     */
    private void startFlipping() {
        if (inAnimation != null) {
            flipper.setInAnimation(inAnimation);
            flipper.startFlipping();

            Logger.log("[flipperEnter]");
        }
    }

    /**
     * Sends message 85 with no data to the world's load handler.
     */
    final void onFlipOutEnd() {
        Message msg = new Message();
        msg.what = 85;
        OGWorld.instance.loadHandler.sendMessage(msg);

        Logger.log("[onAnimationEnd].mBottomOut");
    }

    /**
     * The request's requestId is looked up as a view id, and the result is cast to Drawable and
     * set as that view's background; null requests or ids with no matching view are ignored.
     */
    @Override
    public void onImageLoaded(String url, ImageRequest request) {
        TextView textView;

        if (request != null) {
            textView = (TextView) OGWorld.instance.findViewById(request.requestId);
            if (textView != null) {
                textView.setBackgroundDrawable((Drawable) request.result);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the panel only when topFlipper is not already a child, so a repeat call while it is
     * shown changes nothing. Null info or id -1 clears the stage view instead.
     */
    public void showLevel(LevelInfo info) {
        if (info != null && info.id != -1) {
            if (GameUtils.indexOfChildById(R.id.topFlipper) == -1) {
                LayoutInflater layoutInflater = LayoutInflater.from(OGWorld.instance.appContext);
                layoutInflater.inflate(R.layout.uis_stage, OGWorld.instance.buttonLayout);

                TextView textView = (TextView) OGWorld.instance.findViewById(R.id.worldMapText01);
                // The stage number is placed inside the fixed text, so id 5 shows 第5关.
                textView.setText("第" + String.valueOf(info.id) + "关");
                AlwaysMarqueeTextView progressText = (AlwaysMarqueeTextView) OGWorld
                        .instance.findViewById(R.id.daytipText00);
                progressText.setText(info.title);
                textView = (TextView) OGWorld.instance.findViewById(R.id.textDescription);
                String description = GameUtils.formatPlaceholders(new String[]{
                        OGWorld.instance.getString(R.string.text_stage_start),
                        String.valueOf(info.count)}
                );
                textView.setText(description);

                ProgressBar progressBar = (ProgressBar) OGWorld.instance.findViewById(R.id.myProgressBar);
                // The bar takes int casts of the values, while the label below joins the raw
                // values with a slash, so 30 and 100 show as 30/100.
                progressBar.setMax((int) info.maxProgress);
                progressBar.setProgress((int) info.progress);

                textView = (TextView) OGWorld.instance.findViewById(R.id.textPercentage);
                textView.setText(info.progress + "/" + info.maxProgress);

                // Rows are bound from 2 down to 0; each uses only its own view ids.
                bindStage(2, info);
                bindStage(1, info);
                bindStage(0, info);

                ImageButton imageButton = (ImageButton) OGWorld.instance.findViewById(R.id.btnDaytips);
                imageButton.setOnClickListener(new ViewClickDelegate(this));
                // init runs last so the flipper starts only after every row has been filled.
                init();
            }
        } else {
            StageManager.getInstance().clearStageView();
        }
    }
}
