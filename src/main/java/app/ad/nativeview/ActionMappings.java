package app.ad.nativeview;

import ad.container.AdEventType;

// Maps ad event ordinals to switch case indices.
public final class ActionMappings {
   public static final int[] $EnumSwitchMapping$0 = new int[AdEventType.values().length];

   static {
      $EnumSwitchMapping$0[AdEventType.SHOW_SUCCESS.ordinal()] = 1;
      $EnumSwitchMapping$0[AdEventType.CLICK.ordinal()] = 2;
   }
}
