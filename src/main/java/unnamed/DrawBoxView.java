/*
 * Drives the draw box screen. openView inflates the layout, picks the group for the current tier,
 * fills the five award slots, shows the start button or progress bar, starts blinking and plays
 * the flipper entry. A start click spins the wheel while half-second ticks count down on
 * refreshTimer; at zero a message goes to OGWorld.instance.loadHandler. showNextAward then shows
 * the first received award and resumes blinking. Award images load asynchronously and return
 * through onImageLoaded, matched by URL, and exitView plays the exit animation before DrawBox is
 * released.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteria.main.OGWorld;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DrawBoxView
implements ImageCallback
{
  /**
   * Created once in openView and kept; setBlinking and scheduleStopAnim schedule on it, so both
   * need openView to have run first.
   */
  public Timer refreshTimer;
  /**
   * Pending countdown tick, replaced on each scheduleStopAnim call.
   */
  public TimerTask stopAnimTask;
  /**
   * Repeating blink task, or null while blinking is off.
   */
  public TimerTask blinkTask;
  /**
   * Group number 1 to 4 shown in the UI, or 0 when getCurrentTier matched nothing; it is the key
   * into the award, progress and target maps.
   */
  int selectedGroup = 1;
  /**
   * Counts remaining 500 ms ticks rather than seconds; startCloseAnimation resets it to 4.
   */
  int animSeconds = 4;
  ViewFlipper flipper;
  /**
   * The flipper listeners compare against these two fields by identity.
   */
  Animation flipperInAnim;
  Animation flipperOutAnim;
  /**
   * Shows the indicator and selector image for index and binds listeners to all four group tabs.
   * Index 0, or any value outside 1 to 4, leaves every indicator hidden and the selector image
   * unchanged.
   */
  private void selectGroup( int index )
  {
    this.selectedGroup = index;
    final ImageView selectorImage = (ImageView)OGWorld.instance.findViewById(R.id.drawbox_selector_image);
    final ImageView groupOneIndicator = (ImageView)OGWorld.instance.findViewById(R.id.drawbox_group1_indicator);
    final ImageView groupTwoIndicator = (ImageView)OGWorld.instance.findViewById(R.id.drawbox_group2_indicator);
    final ImageView groupThreeIndicator = (ImageView)OGWorld.instance.findViewById(R.id.drawbox_group3_indicator);
    final ImageView groupFourIndicator = (ImageView)OGWorld.instance.findViewById(R.id.drawbox_group4_indicator);
    // All indicators are hidden first so that only the chosen one ends up visible.
    groupOneIndicator.setVisibility(4);
    groupTwoIndicator.setVisibility(4);
    groupThreeIndicator.setVisibility(4);
    groupFourIndicator.setVisibility(4);
    switch (index)
    {
    case 1: 
      groupOneIndicator.setVisibility(0);
      selectorImage.setImageResource( R.drawable.selection_bg_pressed );
      break;
    case 2: 
      groupTwoIndicator.setVisibility(0);
      selectorImage.setImageResource( R.drawable.selection_bg_pressed2 );
      break;
    case 3: 
      groupThreeIndicator.setVisibility(0);
      selectorImage.setImageResource( R.drawable.selection_bg_pressed3 );
      break;
    case 4: 
      groupFourIndicator.setVisibility(0);
      selectorImage.setImageResource( R.drawable.selection_bg_pressed4 );
    }
    final RelativeLayout groupOne = (RelativeLayout)OGWorld.instance.findViewById(R.id.drawbox_group1);
    final RelativeLayout groupTwo = (RelativeLayout)OGWorld.instance.findViewById(R.id.drawbox_group2);
    final RelativeLayout groupThree = (RelativeLayout)OGWorld.instance.findViewById(R.id.drawbox_group3);
    final RelativeLayout groupFour = (RelativeLayout)OGWorld.instance.findViewById(R.id.drawbox_group4);
    // All four listeners share the same five views, so a tab click needs no new lookups.
    groupOne.setOnClickListener(new DrawBoxGroupOneListener(this, selectorImage, groupOneIndicator, groupTwoIndicator, groupThreeIndicator, groupFourIndicator));
    groupTwo.setOnClickListener(new DrawBoxGroupTwoListener(this, selectorImage, groupOneIndicator, groupTwoIndicator, groupThreeIndicator, groupFourIndicator));
    groupThree.setOnClickListener(new DrawBoxGroupThreeListener(this, selectorImage, groupOneIndicator, groupTwoIndicator, groupThreeIndicator, groupFourIndicator));
    groupFour.setOnClickListener(new DrawBoxGroupFourListener(this, selectorImage, groupOneIndicator, groupTwoIndicator, groupThreeIndicator, groupFourIndicator));
  }
  /**
   * Fills up to five name and image slots from the selected group's list; a missing list leaves
   * the slots untouched. Slots follow list positions, so a null entry leaves its slot as it was.
   */
  final void loadAwardList()
  {
    resetWheelRotations();
    int[] groupIds = { R.id.drawbox_name1, R.id.drawbox_name2, R.id.drawbox_name3, R.id.drawbox_name4, R.id.drawbox_name5 };
    int[] groupImages = { R.id.drawbox_image1, R.id.drawbox_image2, R.id.drawbox_image3, R.id.drawbox_image4, R.id.drawbox_image5 };
    List drawAwardList = DrawBoxDataManager.getInstance().getAwardList(this.selectedGroup);
    if (drawAwardList != null)
    {
      int i = 0;
      for (int j = 0; i < drawAwardList.size(); i++)
      {
        DrawAward drawAward = (DrawAward)drawAwardList.get(i);
        if (drawAward != null)
        {
          TextView nameView = (TextView)OGWorld.instance.findViewById(groupIds[j]);
          Logger.debug("drawbox loadAwardList " + drawAward.displayName + " imgUrl=" + drawAward.imageUrl);
          // With no display name the local item name is used. A positive count follows an x with
          // no space, e.g. Sword with count 3 shows Swordx3, while count 0 shows the name alone.
          if ((drawAward.displayName == null) || (drawAward.displayName.trim().length() == 0))
          {
            if (drawAward.count > 0L) {
              nameView.setText(BagView.getItemName(drawAward.name) + "x" + drawAward.count);
            } else {
              nameView.setText(BagView.getItemName(drawAward.name));
            }
          }
          else if (drawAward.count > 0L) {
            nameView.setText(drawAward.displayName + "x" + drawAward.count);
          } else {
            nameView.setText(drawAward.displayName);
          }
          ImageView imageView = (ImageView)OGWorld.instance.findViewById(groupImages[j]);
          // The default image goes in first so a slot doesn't keep another group's picture while
          // its new image loads.
          imageView.setImageResource(R.drawable.draw_item_default);
          if ((drawAward.imageUrl == null) || (drawAward.imageUrl.trim().length() == 0))
          {
            // Without an image URL the picture comes from BagView.getItemDrawable; only a non-null
            // result replaces the default.
            Drawable drawable = BagView.getItemDrawable(drawAward.name, this, groupImages[i] - 600);
            if (drawable != null) {
              imageView.setImageDrawable(BagView.getItemDrawable(drawAward.name, this, groupImages[i] - 600));
            }
          }
          else
          {
            // A request already queued for this URL isn't started again; the slot keeps the
            // default until onImageLoaded delivers that URL.
            ImageRequest req = ImageRequestQueue.getInstance().findByUrl(drawAward.imageUrl);
            if (req == null)
            {
              req = new ImageRequest();
              req.requestId = groupImages[j];
              req.resultType = 2;
              req.url = drawAward.imageUrl;
              req.createFile = true;
              ImageRequestQueue.getInstance().addRequest(req);
              // The loader gets this view as its ImageCallback, whose onImageLoaded matches
              // results by URL.
              ImageLoader loader = new ImageLoader(this);
              loader.loadAsync(req.url);
            }
          }
        }
        j++;
      }
    }
  }
  /**
   * Loads the scale in and out animations, attaches the listeners that stop flipping when each
   * ends, then plays the entry animation. It must run after openView inflates the layout.
   */
  private void initFlipper()
  {
    Logger.debug("DrawBoxView.flipperInit mFlipper=" + this.flipper);
    this.flipper = ((ViewFlipper)OGWorld.instance.findViewById(R.id.drawBbox_flipper));
    this.flipperInAnim = AnimationLoader.getScaleInAnimation();
    this.flipperOutAnim = AnimationLoader.getScaleOutAnimation();
    this.flipperInAnim.setAnimationListener(new DrawBoxInAnimListener(this));
    this.flipperOutAnim.setAnimationListener(new DrawBoxOutAnimListener(this));
    startFlipperIn();
  }
  private void startFlipperIn()
  {
    if (this.flipperInAnim != null)
    {
      this.flipper.setInAnimation(this.flipperInAnim);
      this.flipper.startFlipping();
      Logger.debug("[flipperEnter]");
    }
  }
  /**
   * All lookups below depend on the inflate call. The timer is created only once and survives
   * later openings. setBlinking needs the timer, so it must stay after the timer step.
   */
  public void openView()
  {
    GameUtils.removeChildInD(R.id.drawbox);
    OGWorld.instance.getLayoutInflater().inflate(R.layout.draw_box_view, OGWorld.instance.buttonLayout);
    Logger.debug("DrawBoxView.openView" + DrawBoxDataManager.getCurrentTier());
    if (this.refreshTimer == null) {
      this.refreshTimer = new Timer();
    }
    selectGroup( DrawBoxDataManager.getCurrentTier() );
    loadAwardList();
    updateSelectButton();
    setBlinking(true);
    ImageButton btnBack = (ImageButton)OGWorld.instance.findViewById(R.id.drawbox_drawbox_btn_back);
    btnBack.setOnClickListener(new DrawBoxExitListener(this));
    Button btnAuto = (Button)OGWorld.instance.findViewById(R.id.drawbox_btn_auto);
    btnAuto.setOnClickListener(new DrawBoxTurntableAutoListener(this));
    Button btnInfo = (Button)OGWorld.instance.findViewById(R.id.drawbox_btn_info);
    btnInfo.setOnClickListener(new DrawBoxInfoRequestListener(this));
    Button btnManual = (Button)OGWorld.instance.findViewById(R.id.drawbox_btn_manual);
    btnManual.setOnClickListener(new DrawBoxTurntableManualListener(this));
    initFlipper();
  }
  /**
   * Turns the wheel to the angle of slot groupIndex, which must be 0 to 4; e.g. index 3 gives 144
   * degrees. View.setRotation exists from API level 11, so older devices stay unrotated.
   */
  public void setWheelRotation(int groupIndex)
  {
    if (Build.VERSION.SDK_INT >= 11)
    {
      int[] degrees = { 0, 72, 288, 144, 216 };
      RelativeLayout wheel = (RelativeLayout)OGWorld.instance.findViewById(R.id.draw_wheel);
      wheel.setRotation(degrees[groupIndex]);
    }
  }
  /**
   * Sets the loaded image on every slot of the currently selected group whose URL equals the
   * request URL, so awards sharing a URL all update. If the group changed since the load began,
   * only matching slots of the new group change.
   */
  @Override
  public void onImageLoaded(String url, ImageRequest request)
  {
    if (request != null)
    {
      int[] groupImages = { R.id.drawbox_image1, R.id.drawbox_image2, R.id.drawbox_image3, R.id.drawbox_image4, R.id.drawbox_image5 };
      List drawAwardList = DrawBoxDataManager.getInstance().getAwardList(this.selectedGroup);
      if (drawAwardList != null)
      {
        int i = 0;
        for (int j = 0; i < drawAwardList.size(); i++)
        {
          DrawAward drawAward = (DrawAward)drawAwardList.get(i);
          if ((drawAward != null) && (request.url != null) && (request.url.equals(drawAward.imageUrl)))
          {
            ImageView imageView = (ImageView)OGWorld.instance.findViewById(groupImages[j]);
            if (imageView != null) {
              imageView.setImageDrawable((Drawable)request.result);
            }
          }
          j++;
        }
      }
    }
  }
  /**
   * Cancels any running blink task, then, when toStart is true, schedules a new DrawBoxBlinkTask
   * after 500 ms and every 500 ms. Cancelling first keeps at most one blink task per view.
   */
  public void setBlinking(boolean toStart)
  {
    if (this.blinkTask != null)
    {
      this.blinkTask.cancel();
      this.blinkTask = null;
    }
    if (toStart)
    {
      this.blinkTask = new DrawBoxBlinkTask(this);
      this.refreshTimer.schedule(this.blinkTask, 500L, 500L);
    }
  }
  /**
   * Flips each of the eleven slot images, keeping the state in the view's tag. Tag 1 becomes the
   * bright drawable with tag 2, and any other tag becomes the plain drawable with tag 1. Slots
   * missing from the layout are skipped.
   */
  public void toggleSlotImages()
  {
    int[] slotIds = { R.id.draw_slot1, R.id.draw_slot2, R.id.draw_slot3, R.id.draw_slot4, R.id.draw_slot5, R.id.draw_slot6, R.id.draw_slot7, R.id.draw_slot8, R.id.draw_slot9, R.id.draw_slot10, R.id.draw_slot11 };
    for (int i = 0; i < slotIds.length; i++)
    {
      ImageView slotImg = (ImageView)OGWorld.instance.findViewById(slotIds[i]);
      if (slotImg != null) {
        if (((String)slotImg.getTag()).equals("1"))
        {
          slotImg.setImageResource(R.drawable.draw_slot_bright);
          slotImg.setTag("2");
        }
        else
        {
          slotImg.setImageResource(R.drawable.draw_slot);
          slotImg.setTag("1");
        }
      }
    }
  }
  /**
   * Shows the start button and hides the progress bar when the selected group is complete.
   * Otherwise it hides the button (8 is View.GONE) and shows progress as text and a bar. A group
   * with no target counts as complete.
   */
  public void updateSelectButton()
  {
    ImageButton btnStart = (ImageButton)OGWorld.instance.findViewById(R.id.draw_btn_start);
    if (btnStart != null) {
      if (DrawBoxDataManager.getInstance().isComplete(this.selectedGroup))
      {
        btnStart.setVisibility(0);
        btnStart.setOnClickListener(new DrawBoxStartListener(this));
        ((RelativeLayout)OGWorld.instance.findViewById(R.id.draw_progress_layout)).setVisibility(8);
      }
      else
      {
        btnStart.setVisibility(8);
        ((RelativeLayout)OGWorld.instance.findViewById(R.id.draw_progress_layout)).setVisibility(0);
        TextView progressText = (TextView)OGWorld.instance.findViewById(R.id.draw_progress_text);
        ImageView progressFg = (ImageView)OGWorld.instance.findViewById(R.id.draw_progress_fg);
        long progress = DrawBoxDataManager.getInstance().getProgress(this.selectedGroup);
        long target = DrawBoxDataManager.getInstance().getTarget(this.selectedGroup);
        progressText.setText(progress + "/" + target);
        if (target > 0L)
        {
          // Width scales draw_progress_width by progress over target, e.g. 200 px with 30 of 120
          // gives 50 px. The step is skipped when target is 0.
          int progressWidth = (int)(OGWorld.instance.getResources().getDimension(R.dimen.draw_progress_width) * progress / target);
          int maxWidth = (int)OGWorld.instance.getResources().getDimension(R.dimen.draw_progress_maxwidth);
          // A nonzero width below draw_progress_maxwidth is raised to that value; e.g. with 20 px,
          // a computed 5 px becomes 20 while 0 stays 0.
          if ((progressWidth > 0) && (progressWidth < maxWidth)) {
            progressWidth = maxWidth;
          }
          // -2 is LayoutParams.WRAP_CONTENT, so the bar's height follows its content.
          progressFg.setLayoutParams(new RelativeLayout.LayoutParams(progressWidth, -2));
        }
      }
    }
  }
  /**
   * Tilts the five award item layouts to 0, -70, 70, -140 and 140 degrees in item order, on API
   * level 11 or later only.
   */
  public void resetWheelRotations()
  {
    int[] items = { R.id.draw_item1, R.id.draw_item2, R.id.draw_item3, R.id.draw_item4, R.id.draw_item5 };
    int[] degrees = { 0, -70, 70, -140, 140 };
    if (Build.VERSION.SDK_INT >= 11) {
      for (int i = 0; i < 5; i++)
      {
        RelativeLayout wheelItem = (RelativeLayout)OGWorld.instance.findViewById(items[i]);
        wheelItem.setRotation(degrees[i]);
      }
    }
  }
  /**
   * Pulses the wheel background and disables the start button until the award animation ends. It
   * stops blinking, plays the light animation and a linear wheel rotation, then starts the
   * countdown. Nothing happens when the wheel view is absent.
   */
  public void startCloseAnimation()
  {
    RelativeLayout wheel = (RelativeLayout)OGWorld.instance.findViewById(R.id.draw_wheel);
    if (wheel != null)
    {
      RelativeLayout wheel_bg = (RelativeLayout)OGWorld.instance.findViewById(R.id.draw_wheel_bg);
      Animation pulseAnimation = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.pulse);
      pulseAnimation.setInterpolator(new LinearInterpolator());
      wheel_bg.startAnimation(pulseAnimation);
      ImageButton btnStart = (ImageButton)OGWorld.instance.findViewById(R.id.draw_btn_start);
      btnStart.setEnabled(false);
      // Blinking stops during the spin; showNextAward turns it back on.
      setBlinking(false);
      ImageView background = (ImageView)OGWorld.instance.findViewById(R.id.draw_background);
      background.startAnimation(AnimationUtils.loadAnimation(OGWorld.instance, R.anim.draw_light));
      Animation animation = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.rotate);
      animation.setInterpolator(new LinearInterpolator());
      animation.setAnimationListener(new DrawBoxRotateEndListener(this, background));
      wheel.startAnimation(animation);
      // Four ticks of 500 ms send the countdown's end message about 2 s after the spin starts.
      this.animSeconds = 4;
      scheduleStopAnim();
    }
  }
  /**
   * Cancels any pending tick and schedules one DrawBoxStopAnimTask for 500 ms later. From 4, the
   * ticks leave 3, 2 and 1 and call back here, and the fourth reaches 0 and sends the message
   * instead.
   */
  public void scheduleStopAnim()
  {
    if (this.stopAnimTask != null)
    {
      this.stopAnimTask.cancel();
      this.stopAnimTask = null;
    }
    this.stopAnimTask = new DrawBoxStopAnimTask(this);
    this.refreshTimer.schedule(this.stopAnimTask, 500L);
  }
  /**
   * Stops the wheel animation and shows the first award with the award animation, queuing a notice
   * for it. It then resumes blinking and sends what = 130. Entries after the first are dropped by
   * clear(), and an empty list is only logged.
   */
  public void showNextAward()
  {
    RelativeLayout wheel = (RelativeLayout)OGWorld.instance.findViewById(R.id.draw_wheel);
    if (wheel != null)
    {
      wheel.clearAnimation();
      if (DrawBoxDataManager.getInstance().awardGetList.size() > 0)
      {
        DrawAward award = (DrawAward)DrawBoxDataManager.getInstance().awardGetList.get(0);
        DrawBoxDataManager.getInstance().awardGetList.clear();
        ImageView awardImg = (ImageView)OGWorld.instance.findViewById(R.id.draw_award);
        awardImg.setVisibility(0);
        Animation animation = AnimationUtils.loadAnimation(OGWorld.instance, R.anim.draw_award);
        awardImg.startAnimation(animation);
        animation.setAnimationListener(new DrawBoxAwardAnimEndListener(this, awardImg));
        // A null image URL is passed as an empty string.
        // Without a display name the local item name is used, as in loadAwardList.
        String awardName = award.displayName == null || award.displayName.trim().length() == 0 ? BagView.getItemName(award.name) : award.displayName;
        // The notice joins a fixed prefix, the name and the count with no separator, e.g. Gem and
        // 5 end in Gem5.
        AnimationQueue.enqueue("恭喜获得" + awardName + award.count, award.imageUrl == null ? "" : award.imageUrl, award.awardType, 0);
      }
      else
      {
        Logger.debug("error DrawBoxDataManager.getInstance().mDrawAwardGetList.size()=" + DrawBoxDataManager.getInstance().awardGetList.size());
      }
      setBlinking(true);
      Message msg = new Message();
      msg.what = 130;
      OGWorld.instance.loadHandler.sendMessage(msg);
    }
  }
  /**
   * Plays the scale-out animation as the flipper's in-animation; DrawBoxOutAnimListener then posts
   * the release. If initFlipper never ran, DrawBox is released at once.
   */
  public void exitView()
  {
    if (this.flipperOutAnim != null)
    {
      this.flipper.setInAnimation(this.flipperOutAnim);
      this.flipper.startFlipping();
      Logger.debug("[flipperExit]");
    }
    else
    {
      DrawBox.getInstance().release();
    }
  }
}
