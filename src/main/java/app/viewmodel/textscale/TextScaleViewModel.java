/*
 * Singleton that keeps the text scale level in a LiveData and exposes it both as 0-based slider
 * progress and as a float scale. The level is read from TextScaleSettings at construction and
 * clamped to 1..3. Each setProgress call writes the level back and pushes it to observers.
 * getTextScaleLiveData lazily derives the float stream through ScaleLiveDataProvider and
 * TextScaleLevelMapper. The instance comes from Companion.getInstance() and is built once by
 * TextScaleViewModelFactory.
 */
package app.viewmodel.textscale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.guard.strings.codec.decode.ByteStringDecoder;
import app.settings.textscale.TextScaleSettings;
import kotlin.LazyKt;
import kotlin.Lazy;

@SuppressWarnings("unused")
public final class TextScaleViewModel {

    private final MutableLiveData<Integer> _textScaleLevel = new MutableLiveData<>();
    private final Lazy textScaleLiveData$delegate;

    /**
     * Any stored value other than 1, 2 or 3 gives level 2, including 0 when nothing was saved.
     */
    private final int ensureLevel() {
        int saved = TextScaleSettings.Companion.getInstance().getTextScaleLevel();
        int level;
        switch (saved) {
            case TextScaleViewModel.TEXT_SCALE_LEVEL_1:
            case TextScaleViewModel.TEXT_SCALE_LEVEL_2:
            case TextScaleViewModel.TEXT_SCALE_LEVEL_3:
            level = saved;
            break;
            default:
                level = TEXT_SCALE_LEVEL_2;
        }

        return level;
    }

    public final LiveData<Integer> getTextScaleLevel() {
        return this._textScaleLevel;
    }

    /**
     * Reads the stored level, not the LiveData. Levels 1..3 map to progress 0..2.
     */
    public final int getProgress() {
        return ensureLevel() - 1;
    }

    /**
     * No range check. Progress 1 gives level 2 and scale 1.2F. Progress 5 stores 6, which
     * mapLevelToScale and ensureLevel both treat as level 2. LiveData.setValue must run on the
     * main thread.
     */
    public final void setProgress(int progress) {
        int level = progress + 1;
        TextScaleSettings.Companion.getInstance().setTextScaleLevel(level);
        this._textScaleLevel.setValue(level);
    }

    public final float mapLevelToScale(int level) {
        float scale;
        switch (level) {
            case TEXT_SCALE_LEVEL_1:
                scale = TEXT_SCALE_1;
                break;
            case TEXT_SCALE_LEVEL_2:
                scale = TEXT_SCALE_2;
                break;
            case TEXT_SCALE_LEVEL_3:
                scale = TEXT_SCALE_3;
                break;
            default:
                scale = TEXT_SCALE_2;
        }

        return scale;
    }

    public final LiveData<Float> getTextScaleLiveData() {
        return (LiveData)this.textScaleLiveData$delegate.getValue();
    }

    static {
        INSTANCE$delegate = LazyKt.lazy(TextScaleViewModelFactory.INSTANCE);
    }

    public static final TextScaleViewModel.Companion Companion = new TextScaleViewModel.Companion((DefaultConstructorMarker)null);
    private static final Lazy INSTANCE$delegate;
    public static final String TAG = ByteStringDecoder.decode(new byte[]{}, 196);
    public static final float TEXT_SCALE_1 = 1.0F;
    public static final float TEXT_SCALE_2 = 1.2F;
    public static final float TEXT_SCALE_3 = 1.3F;
    public static final int TEXT_SCALE_LEVEL_1 = 1;
    public static final int TEXT_SCALE_LEVEL_2 = 2;
    public static final int TEXT_SCALE_LEVEL_3 = 3;

    private TextScaleViewModel() {
        // Seeds the level before the delegate exists, so the derived scale LiveData emits the
        // stored level's scale as soon as it is observed.
        this._textScaleLevel.setValue(this.ensureLevel());
        this.textScaleLiveData$delegate = LazyKt.lazy(new ScaleLiveDataProvider(this));
    }

    public TextScaleViewModel(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public final TextScaleViewModel getInstance() {
            return this.getINSTANCE();
        }

        private final TextScaleViewModel getINSTANCE() {
            return (TextScaleViewModel)TextScaleViewModel.INSTANCE$delegate.getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
