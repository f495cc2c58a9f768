package app.core.feature.lockscreen.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ads.config.CleanCateInfo;

import app.config.repository.ConfigRepository;
import app.lockscreen.keys.ConfigData;
import app.update.config.ApiResponse;
import app.util.text.codec.strings.StringCodec;
import app.util.text.codec.strings.StringDecoder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the debug console's lock-screen page lists the rows of the online lock-screen config. */
@RunWith(RobolectricTestRunner.class)
public class AsyncMaybeTest {

    /** The online config as the repository holds it after a load (its KV cache can't run: hidden SQL). */
    @SuppressWarnings("unchecked")
    private static void setOnlineConfig(String json) throws Exception {
        Field field = ConfigRepository.class.getDeclaredField("_configLiveData");
        field.setAccessible(true);
        ConfigData data = json == null ? null : new Gson().fromJson(json, ConfigData.class);
        ((MutableLiveData<ApiResponse<ConfigData>>) field.get(ConfigRepository.Companion.getInstance()))
                .setValue(data == null ? null : new ApiResponse<>(200, "", "", data, ""));
    }

    private static String row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(android.R.id.text2)).getText().toString();
    }

    @Test
    public void listsTheLockScreenConfigRows() throws Exception {
        setOnlineConfig("{\"lockCtl\":{\"wifiSwitch\":\"wifi-on\",\"wifiStyle\":[{\"style\":\"s7\",\"per\":\"40\"}]},"
                + "\"tabCtl\":{\"tab1\":{\"type\":\"news\"}}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AsyncMaybe.newInstance()).commitNow();
        RecyclerView list = activity.findViewById(app.client.main.R.id.list);
        for (int i = 0; i < 1000 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(list.getAdapter());
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(row(list, 2).contains("news"));
        String wifi = row(list, 12);
        assertTrue(wifi, wifi.contains("wifi-on") && wifi.contains("s7:40"));
    }

    private static Object state(AsyncMaybe.StateItem<?> item) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> item.getState(c));
    }

    @Test
    public void rowsSayWhenTheConfigOrItsSectionIsMissing() throws Exception {
        setOnlineConfig(null);
        assertEquals(StringDecoder.decode(new byte[]{}, 128), state(new AsyncMaybe.WifiStateItem()));
        setOnlineConfig("{\"lockCtl\":{}}");
        assertEquals(StringDecoder.decode(new byte[]{}, 174), state(new AsyncMaybe.NewsFeedStateItem()));
    }

    @Test
    public void winMessagesAreCountedPerCategory() throws Exception {
        List<CleanCateInfo> messages = new ArrayList<>();
        for (String type : new String[]{"home", "home", "clean"}) {
            CleanCateInfo message = new CleanCateInfo();
            message.setCateType(type);
            messages.add(message);
        }
        String row = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new AsyncMaybe.WinMsgStateItem().buildState(null, messages, c));
        String sep = StringCodec.decode(new byte[]{}, 3);
        assertTrue(row, row.startsWith(StringCodec.decode(new byte[]{}, 21) + 3));
        assertTrue(row, row.contains("home" + sep + 2) && row.contains("clean" + sep + 1));
    }
}
