/*
 * Draws an endless underwater animation. Bubbles rise from near the bottom left in batches, and
 * once a whole batch has drifted out of the left part of the view, a batch of grass sprites rises
 * from the bottom centre. onDraw moves, culls and paints each live sprite, then calls invalidate
 * so it runs again; on its first call it starts a BubbleCreatorThread for this view. createBubble
 * and createGrass spawn or reuse sprites and flip the batch flags that onDraw reads, while setProp
 * tunes sizes, counts and speeds from StateMachine.averageDelta. All tuning fields are static, so
 * they are shared by every instance.
 */
package com.elteria.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.Bubble;
import unnamed.Bubble2;
import unnamed.BubbleCreatorThread;
import unnamed.Logger;
import unnamed.StateMachine;

public class BubbleView extends View {
	private static BubbleView mInstance;
	private static int mScreenHeight;
	private static int mScreenWidth;
	/**
	 * Batch caps: spawning stops once this many bubbles or grass sprites have been created in the
	 * current batch. setProp overwrites both.
	 */
	private static int MAX_BUBBLE=8;
	private static int MAX_GRASS=4;

	/**
	 * Sprites created or reused in the current batch; each count resets to 0 once no sprite in its
	 * list is still live.
	 */
	private int mBubbleNum;
	private int mGrassNum;

	private static float BUBBLE_MOVE_X_MAX = 8f;
	private static float BUBBLE_MOVE_Y_MAX = 4f;
	private static float BUBBLE_MOVE_X_MIN = 8f;
	private static float BUBBLE_MOVE_Y_MIN = 4f;
	/**
	 * Upper bounds of the random start burst: createBubble draws the x offset from [A_X - 8, A_X)
	 * and the y offset from [A_Y - 5, A_Y).
	 */
	private static float BUBBLE_MOVE_A_X = 0.0F;
	private static float BUBBLE_MOVE_A_Y = 0.0F;
	private static float GRASS_MOVE_Y_MAX = 4f;
	private static float GRASS_MOVE_Y_MIN = 4f;
	private List mBubbleList = new ArrayList();
	private List mGrassList = new ArrayList();
	public Random random = new Random();
	public boolean mRun;
	private boolean starting = false;
	private boolean mNewBubble = true;
	private boolean mNewGrass = false;
	public static int mRandCount = 3;
	public static int mTick = 200;
	private static int mBubbleWidth = 32;
	private static int mBubbleHeight = 32;
	private static int mGrassListWidth = 51;
	private static int mGrassListHeight = 61;

	public BubbleView(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	public BubbleView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	/**
	 * Only this constructor calls setProp. Views built from a layout keep whatever static tuning
	 * is already in place, such as MAX_BUBBLE = 8 if setProp never ran.
	 */
	public BubbleView(Context paramContext) {
		super(paramContext);
		setProp();
	}

	/**
	 * Y decreases each frame, so bubbles rise. The start burst (Bubble's offset and alpha) is added
	 * on top of the speed and decays each frame (0.8 on x, 1.9 on y) down to 0.
	 */
	private void bubbleMove(Bubble paramBubble) {
		// 气泡x坐标位置
		paramBubble.setX(paramBubble.getX() + paramBubble.getAngle()
				+ paramBubble.updateOffset());
		// 气泡Y坐标位置
		paramBubble.setY(paramBubble.getY() - paramBubble.getSpeed()
				- paramBubble.fadeAlpha());
	}

	/**
	 * Spawns at most one bubble per call while the batch gate is open. When the gate is closed, it
	 * waits for every bubble to vanish before opening it again.
	 */
	public final void createBubble() {
		if (mNewBubble) {
			// 复用第一个未激活的气泡，没有则新建
			Bubble localBubble = null;
			boolean flag = false;
			if (!mBubbleList.isEmpty()) {
				Iterator localIterator = mBubbleList.iterator();
				// Stops at the first bubble whose visible flag is false; if there is none,
				// localBubble ends as null and a new bubble is made.
				do {
					if (!localIterator.hasNext()) {
						localBubble = null;
						break;
					}
					localBubble = (Bubble) localIterator.next();
				} while (localBubble.visible);
			}
			if (localBubble == null){
				localBubble = new Bubble(this);
				flag=true;
			}
			// With no bitmap, nothing is set up or counted, so a missing image never advances the
			// batch.
			if (localBubble.getBitmap2() != null) {
				// With the default tier, the y speed falls in [1.6, 4.5), the x speed in [3.6,
				// 7.7) and the scale in [0.7, 2.0).
				float size = 0.7F + (2.0F - 0.7F) * random.nextFloat();// size
				float speedY = BUBBLE_MOVE_Y_MIN + (BUBBLE_MOVE_Y_MAX - BUBBLE_MOVE_Y_MIN) * random.nextFloat();
				float speedX = BUBBLE_MOVE_X_MIN + (BUBBLE_MOVE_X_MAX - BUBBLE_MOVE_X_MIN) * random.nextFloat();
				localBubble.setScale(size);
				localBubble.setSpeed(speedY);// 上升
				localBubble.setAngle(speedX);// x
				float a = BUBBLE_MOVE_A_X - 8.0f;
				localBubble.setOffset(a + (BUBBLE_MOVE_A_X - a) * random.nextFloat());// a
				float b = BUBBLE_MOVE_A_Y - 5.0f;
				localBubble.setAlpha(b + (BUBBLE_MOVE_A_Y - b) * random.nextFloat());// b
				localBubble.setX(mScreenWidth /8);
				// Start y lies in [height - bubble height, height), just above the bottom edge; x
				// is one eighth of the view width.
				localBubble.setY(mScreenHeight - mBubbleHeight + (mScreenHeight - mScreenHeight + mBubbleHeight) * random.nextFloat());
				if (flag)
					mBubbleList.add(localBubble);
				else
					localBubble.visible = true;
				mBubbleNum += 1;
				// Reaching the cap closes the gate; onDraw also needs mBubbleNum == MAX_BUBBLE
				// before it lets grass start.
				if (mBubbleNum == MAX_BUBBLE)
					mNewBubble = false;
	        }
		} else {
			int i = mBubbleList.size();
			Iterator localIterator = mBubbleList.iterator();
			while (localIterator.hasNext()) {
				if (!((Bubble) localIterator.next()).visible) {
					--i;
				}
			}
			if (i == 0) {
				mBubbleNum = 0;
				mNewBubble = true;
			}
		}
	}

	public final void createGrass() {
		if (mNewGrass) {
			// 复用第一个未激活的水草，没有则新建
			Bubble2 localObject1 = null;
			boolean flag = false;
			if (!mGrassList.isEmpty()) {
				Iterator localIterator = mGrassList.iterator();
				do {
					if (!localIterator.hasNext()) {
						localObject1 = null;
						break;
					}
					localObject1 = (Bubble2) localIterator.next();
				} while (localObject1.alive);
			}
			if (localObject1 == null){
				localObject1 = new Bubble2(this);
				flag = true;
			}
			if (localObject1.getBitmap3() != null) {
				float size = 0.6F + random.nextFloat() * (1.6F - 0.6F);// size
				float speedY = GRASS_MOVE_Y_MIN + (GRASS_MOVE_Y_MAX - GRASS_MOVE_Y_MIN) * random.nextFloat();
		
				// Horizontal drift in [0.3, 0.8), flipped to leftward when the sprite's rotation
				// is negative.
				float speed = 0.3F + random.nextFloat() * (0.8F -  0.3F);// speed
		
				if(localObject1.getRotation() < 0){
					speed = -speed;
				}
				localObject1.setScale(size);
				localObject1.setVelocityY(speedY);
				localObject1.setVelocityX(speed);
		
				// Start x lies in [width/2 - 50, width/2 + 19] and start y is the bottom edge, so
				// grass appears near the bottom centre.
				localObject1.setX(mScreenWidth / 2 - 50 + random.nextInt(70));
				localObject1.setY(mScreenHeight);
				if (flag)
					mGrassList.add(localObject1);
				else
					localObject1.alive = true;
				mGrassNum += 1;
				if (mGrassNum == MAX_GRASS)
					mNewGrass = false;
	        }
		} else {
			int i = mGrassList.size();
			Iterator localIterator = mGrassList.iterator();
			while (localIterator.hasNext()) {
				if (!((Bubble2) localIterator.next()).alive) {
					--i;
				}
			}
			// Only the count is reset here; mNewGrass is reopened by onDraw once its bubble
			// conditions hold again.
			if (i == 0) {
				mGrassNum = 0;
			}
		}
	}

	private void createObject() {
		new BubbleCreatorThread(this).start();
	}

	/**
	 * Scales the whole bitmap into the width × height box whose top-left corner is at (x, y),
	 * making a new Rect and Paint on each call.
	 */
	private void drawImage(Canvas paramCanvas, Bitmap paramBitmap,
			int paramInt1, int paramInt2, int width, int height, int paramInt3,
			int paramInt4) {

		Rect localRect = new Rect();
		localRect.left = paramInt1;
		localRect.top = paramInt2;
		localRect.right = (paramInt1 + width);
		localRect.bottom = (paramInt2 + height);
		paramCanvas.drawBitmap(paramBitmap, null, localRect, new Paint());

	}

	public static BubbleView getInstance() {
		if (mInstance == null) {
			mInstance = new BubbleView(OGWorld.instance);
		}
		return mInstance;
	}

	private void grassMove(Bubble2 paramBubble) {
		// Keeps x between getScale() and width minus getScale(): a step that would cross either
		// bound places the sprite on that bound instead.
		if (paramBubble.getX() + paramBubble.getVelocityX() <= paramBubble.getScale())
			// 边缘检测
			paramBubble
					.setX(paramBubble.getScale());
		else if (paramBubble.getX() + paramBubble.getVelocityX() >= (mScreenWidth - paramBubble.getScale()))
			paramBubble.setX(mScreenWidth - paramBubble.getScale());
		else
			paramBubble.setX(paramBubble.getX()
					+ paramBubble.getVelocityX());// x坐标

		paramBubble.setY(paramBubble.getY() - paramBubble.getVelocityY());// y坐标
	}

	/**
	 * Picks a tier from StateMachine.averageDelta: above 1.160 gives tier 0, above 1.133 gives
	 * tier 1, otherwise tier 2; e.g. 1.15 gives tier 1. Sizes come from the screen width: at 1280
	 * pixels a bubble is 84 wide and a grass sprite is 134 wide and 159 high.
	 */
	public static void setProp() {
		int i=2;
		Logger.debug("[BubbleView]."+StateMachine.averageDelta);
		if (StateMachine.averageDelta > 1.160) {
			i = 0;
		} else if (StateMachine.averageDelta > 1.133) {
			i = 1;
		}
		mBubbleWidth =  (int) (OGWorld.screenWidth / 15.2);
		mBubbleHeight = mBubbleWidth;
		mGrassListWidth =  (int) (OGWorld.screenWidth / 9.54);
		mGrassListHeight =  (int) (1.19047619047619 * mGrassListWidth);
		BUBBLE_MOVE_A_X = OGWorld.screenWidth / 37.0F;
		BUBBLE_MOVE_A_Y = OGWorld.screenHeight / 51.0F;
		
		Logger.debug("[setProp]."+i+"/"+BUBBLE_MOVE_A_X+"/"+BUBBLE_MOVE_A_Y);
		switch (i) {
			case 0:
				MAX_BUBBLE=6;
				MAX_GRASS=3;
				BUBBLE_MOVE_Y_MAX = 5.3f - 0.2f;
				BUBBLE_MOVE_Y_MIN = 2.2f  - 0.2f;
				BUBBLE_MOVE_X_MIN = 4.1f  - 0.5f;
				BUBBLE_MOVE_X_MAX = 8.9f  - 0.5f;
				GRASS_MOVE_Y_MIN  = 4        + 0f;
				GRASS_MOVE_Y_MAX  = 5.3f       + 0f;
				// Tier 0 zeroes both burst bounds, so its x offsets fall in [-8, 0) and its y
				// offsets in [-5, 0) instead of the screen-based ranges.
				BUBBLE_MOVE_A_X = 0.0F;
				BUBBLE_MOVE_A_Y = 0.0F;
				mRandCount = 3;
				mTick = 100;
				break;
				
			case 1:
				MAX_BUBBLE=7;
				MAX_GRASS=4;
				BUBBLE_MOVE_Y_MAX = 4.9f - 0.2f;
				BUBBLE_MOVE_Y_MIN = 1.9f  - 0.2f;
				BUBBLE_MOVE_X_MIN = 3.6f  - 0.5f;
				BUBBLE_MOVE_X_MAX = 7.9f  - 0.5f;
				GRASS_MOVE_Y_MIN  = 2.6f        + 0f;
				GRASS_MOVE_Y_MAX  = 4.4f       + 0f;
				mRandCount = 3;
				mTick = 150;
				break;
				
			case 2:
			default:
				MAX_BUBBLE=9;
				MAX_GRASS=4;
				BUBBLE_MOVE_X_MIN = 3.8f  - 0.2f;
				BUBBLE_MOVE_X_MAX = 7.9f  - 0.2f;
				BUBBLE_MOVE_Y_MIN = 2.1f - 0.5f;
				BUBBLE_MOVE_Y_MAX = 5.0f  - 0.5f;
				GRASS_MOVE_Y_MIN  = 2.6f        + 0f;
				GRASS_MOVE_Y_MAX  = 4.4f       + 0f;
				mRandCount = 3;
				mTick = 300;
				break;
		}
	}

	@Override
	protected void onDraw(Canvas paramCanvas) {
		super.onDraw(paramCanvas);
		// Read each frame into the static fields that createBubble and createGrass use for start
		// positions.
		mScreenWidth = getWidth(); // 屏幕宽度
		mScreenHeight = getHeight();// 屏幕高度
		// Starts the creator thread only once per view, on the first draw, when the view size is
		// known.
		if (!this.starting) {
			this.starting = true;
			createObject();
		}

		// Iterates over a copy, so a bubble added to mBubbleList during the pass can't disturb
		// this loop.
		Object localObject = new ArrayList(this.mBubbleList);
		boolean allOut = true;
		Iterator iterator = ((List) localObject).iterator();
		while (iterator.hasNext()) {
			Bubble bubble2 = (Bubble) iterator.next();
			// A bubble is retired once its next step would take it fully above the top, or once it
			// is wholly past the left or right edge. Retired bubbles are skipped, not removed, so
			// createBubble can reuse them.
			if (bubble2.getY() - bubble2.getSpeed() + mBubbleHeight * bubble2.getScale() <= 0.0F) {
				bubble2.visible = false;
				continue;
			}
			if (bubble2.getX() + bubble2.getScale()*mBubbleWidth <= 0.0F) {
				bubble2.visible = false;
				continue;
			}
			if (bubble2.getX() >= mScreenWidth) {
				bubble2.visible = false;
				continue;
			}
			if (bubble2.visible) {
				bubbleMove(bubble2);
				// allOut stays true only while no visible bubble is at or left of width/2 - 2
				// bubble widths, e.g. 472 for a 1280-wide view with 84-pixel bubbles.
				if (bubble2.getX() <= mScreenWidth / 2 - mBubbleWidth * 2)//气泡监测外边框
				{
					allOut = false;
				}
				// 移动位置
				if (bubble2.getBitmap2() != null){
					drawImage(paramCanvas, bubble2.getBitmap2(), (int)bubble2.getX(),
							(int)bubble2.getY(), (int)(bubble2.getScale()*mBubbleWidth), (int)(bubble2.getScale()*mBubbleHeight),
							0, 0);
				}
			}
		}
		// Grass starts only after a full bubble batch has been spawned, none of its visible
		// bubbles remains in the left region, and no grass batch is in progress.
		if(allOut && mBubbleNum == MAX_BUBBLE && !mNewGrass && mGrassNum == 0){
		     mNewGrass = true;
		}
		Iterator iterator2 = new ArrayList(mGrassList).iterator();
		while (iterator2.hasNext()) {
			Bubble2 grass = (Bubble2) iterator2.next();
			// Same culling as for bubbles, except the tests are strict, so a sprite that exactly
			// touches an edge stays alive.
			if (grass.getY() - grass.getVelocityY() + mGrassListHeight * grass.getScale() < 0.0F) {
				grass.alive = false;
				continue;
			}
			if (grass.getX() + grass.getScale()*mGrassListWidth < 0.0F) {
				grass.alive = false;
				continue;
			}
			if (grass.getX() > mScreenWidth) {
				grass.alive = false;
				continue;
			}
			if (grass.alive) {
				grassMove(grass);
				// 移动位置
				if (grass.getBitmap3() != null){
					drawImage(paramCanvas, grass
							.getBitmap3(), (int)grass.getX(), (int)grass.getY(), (int)(grass.getScale()*mGrassListWidth), (int)(grass.getScale()*mGrassListHeight), 0, 0);
				}
			}
		
		}
		// Requests the next frame, so onDraw keeps running frame after frame.
		invalidate();
	}

	/**
	 * Sets mRun false, recycles each bubble and grass bitmap, and empties both lists.
	 */
	public void release() {
		ValvaNix.writeLog1("气泡释放资源",false);
		mRun = false;
		Iterator localIterator = this.mBubbleList.iterator();
		while (localIterator.hasNext()) {
			Bubble bubble=(Bubble)localIterator.next();
			if(bubble!=null){
				bubble.recycleBitmap();
			}
		}
		this.mBubbleList.clear();
		Iterator localIterator2 = this.mGrassList.iterator();
		while (localIterator2.hasNext()) {
			Bubble2 bubble2=(Bubble2)localIterator2.next();
			if(bubble2!=null){
				bubble2.recycle();
			}
		}
		this.mGrassList.clear();
	}
	
	
}
