package sdk.union.core.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gg.hydzas.WebViewActivity;
import com.gg.webbrowser.BrowserActivity;

import app.util.common.Logger;
import app.util.common.MainThread;
import sdk.union.core.base.singleton.Singleton;
import sdk.text.codec.decoder.impl.StringDecoder;
import sdk.text.codec.decoder.impl.ByteStringDecoder;

/**
 * Starts the browser and web view activities
 */
public class IntentLauncher extends Singleton
{
    /**
     * Get IntentLauncher instance
     *
     * @return shared instance
     */
    public static IntentLauncher shared()
    {
        return (IntentLauncher) getInstance(IntentLauncher.class);
    }

    /**
     * Method to launch the browser activity with an item<br/><br/>
     *
     * @param context source Context
     * @param link    Item link
     * @param extra   Extra value of the item
     */
    public void launchItem(final Context context, final String link, final String extra)
    {
        MainThread.post2(new Runnable()
        {
            @Override
            public void run()
            {
                Intent intent = new Intent(context, BrowserActivity.class);
                ShareItem media = new ShareItem();
                media.url = link;
                media.extra = extra;
                intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 208), media);

                // launch Activity
                context.startActivity(intent);
            }
        });
    }

    /**
     * Method to launch an activity using the browser
     *
     * @param context  Context
     * @param link     link
     */
    public void launch(Context context, String link)
    {
        launchItem(context, link, null);
    }

    /**
     * Method which opens the web view activity by URL; without an Activity context it only logs<br><br>
     *
     * @param context   Given context
     * @param url       URL
     * @param name      Field name
     * @param extraText Extra link
     */
    public void openPage(Context context, String url, String name, String extraText)
    {
        if (context instanceof Activity)
        {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 103), url); // the key WebViewActivity reads
            intent.putExtra(StringDecoder.decode(new byte[]{}, 103), name);
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 136), extraText);

            context.startActivity(intent);
        }
        else
        {
            String message = ByteStringDecoder.decode(new byte[]{}, 18) + url;
            Logger.log(ByteStringDecoder.decode(new byte[]{}, 49), message);
        }
    }
}
