/*
 * Fills in the key getters of DisplayLimiter.DisplayRepoBase with key strings from the TaKeys
 * singleton.
 */
package app.display.trigger;

import app.display.limit.DisplayLimiter;

public final class DisplayKeys extends DisplayLimiter.DisplayRepoBase {
   @Override
   public String getDisplayCountKey() {
      return TaKeys.INSTANCE.getKEY_TA_DISPLAY_COUNT();
   }

   @Override
   public String getPreviousDisplayTimeKey() {
      // The previous display time uses the real-show time key, not a separate display-time key.
      return TaKeys.INSTANCE.getKEY_TA_REAL_SHOW_TIME_AT();
   }

   @Override
   public String getRealDisplayCountKey() {
      return TaKeys.INSTANCE.getKEY_TA_REAL_SHOW_COUNT();
   }

   @Override
   public String getTriggerCountKey() {
      return TaKeys.INSTANCE.getKEY_TA_EVENT_COUNT();
   }
}
