package unnamed;

import com.elteria.main.OGWorld;

/**
 * Base for a screen layer. Its layer id stays in the shared HUD activeStates list while it runs.
 */
public abstract class AbstractGameState implements ResponseCallback {
   private boolean started = false;

   // Registers this layer as active; without force, an already active layer is left untouched.
   protected final void activate(boolean force) {
      // activeStates is shared, so the membership check and the add both happen under its lock.
      synchronized(OGWorld.instance.hud.activeStates) {
         // With force, a layer that is already active still repeats the start steps and
         // onActivated. Without force, it returns before any of them.
         if(force) {
            if(!OGWorld.instance.hud.activeStates.contains(Integer.valueOf(this.getLayerId()))) {
               OGWorld.instance.hud.activeStates.add(Integer.valueOf(this.getLayerId()));
            }
         } else {
            if(OGWorld.instance.hud.activeStates.contains(Integer.valueOf(this.getLayerId()))) {
               return;
            }

            OGWorld.instance.hud.activeStates.add(Integer.valueOf(this.getLayerId()));
         }
      }

      // Activation also makes this layer the current state, and that happens before onActivated
      // runs.
      this.started = true;
      if(this.getLayerId() != StateMachine.getCurrentState()) {
         StateMachine.setCurrentState(this.getLayerId());
      }

      this.onActivated();
   }

   public abstract void update(float delta);

   public void cancelHeart() {
   }

   public void saveFlag(boolean flag) {
      CommonRequestSender.getInstance().sendPlayerInfoReq(UserData.getAccountName(), flag);
   }

   public boolean isStarted() {
      return this.started;
   }

   /**
    * start2 and resume both force activation, so calling either one on an active layer runs
    * onActivated again.
    */
   public final void start2() {
      this.activate(true);
   }

   public final void resume() {
      this.activate(true);
   }

   /** Activates this layer unless it is already active. */
   public final void activate() {
      this.activate(false);
   }

   public final void deactivate() {
      this.stop();
   }

   public final void stop() {
      synchronized(OGWorld.instance.hud.activeStates) {
         if(OGWorld.instance.hud.activeStates.contains(Integer.valueOf(this.getLayerId()))) {
            OGWorld.instance.hud.activeStates.remove(Integer.valueOf(this.getLayerId()));
         }
      }

      this.started = false;
      // Stopping hands the current state to getStateId(), not the layer id, and only then runs
      // onDeactivated.
      StateMachine.setCurrentState(this.getStateId());
      this.onDeactivated();
   }

   protected abstract void onActivated();

   protected abstract void onDeactivated();

   public abstract int getLayerId();

   public abstract int getStateId();

   public void onPause() {
   }

   /** Back key on this state (message 65537); states that handle it override this. */
   public void onResumeGame() {
   }

   /** Asked to rebuild its lists (message 65547); states that keep lists override this. */
   public void onCreate() {
   }

   /**
    * Messages 65540 / 65541 (after a purchase, a reward, a charge): the state refreshes what it
    * shows, as on 65538 (onPause). onResumeGame is the back key and would close the state.
    */
   public void setActive(boolean active) {
      this.onPause();
   }

   /**
    * Stops the current state's controller unless that state is 1114112. It then resets the task
    * tab, closes the hall, clears the score stage and announce flag, and last releases the red
    * packet manager and its fly view.
    */
   public void reset() {
      GameUtils.addByte((byte)12);
      if(StateMachine.getCurrentState() != 1114112) {
         StateMachine.createController(StateMachine.getCurrentState()).stop();
      }

      HallController.getInstance().getTaskPage().setCurrentTab(TaskPage.TAB_SECOND);
      HallController.getInstance().popPanelStack();
      UserData.scoreStage = 0;
      NewHallView.announceFlag = false;
      RedPackManager.getInstance().release();
      RedPackManager.getInstance().closeFlyView();
   }
}
