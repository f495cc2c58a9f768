package animation.style;

import java.util.Arrays;
import java.util.List;

/** Stands in for the Tachikoma (kwad) render engine's list of the view properties a keyframe animation may change. */
public final class AnimationProperties {
    private AnimationProperties() {
    }

    public static List<String> getSupportedProperties() {
        return Arrays.asList("alpha", "scaleX", "scaleY", "rotation", "translationX", "translationY", "translationZ",
                "rotationX", "rotationY", "width", "height", "margin", "marginBottom", "marginTop", "marginLeft",
                "marginRight", "backgroundColor");
    }
}
