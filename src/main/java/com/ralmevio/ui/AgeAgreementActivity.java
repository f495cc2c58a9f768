/*
 * Shows an agreement screen as a centered panel whose text carries two clickable ranges that open
 * pages for the companyIndex passed in the intent, and records agree or close choices through
 * AdHelper. onCreate builds the views, tags the three buttons so onClick can route by tag, and
 * picks an age-tips image from the ad count. The status code read through getAgreementFlag decides
 * whether the negative button shows and whether leaving goes straight out or first through a
 * confirmation dialog built by createMyDialog. Each exit path marks the choice, notifies COMPANION
 * when it is set, and finishes.
 */
package com.ralmevio.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import sdk.agreement.AdConsumer;
import sdk.agreement.AdHelper;
import sdk.agreement.AdLogger;
import sdk.agreement.Drawables;
import sdk.agreement.Layouts;
import sdk.agreement.Styles;
import sdk.agreement.widget.CenterDialog;
import app.util.common.Logger;
import app.util.common.NetworkUtils;
import app.net.ConfigAccess;
import app.network.options.StatsReporter;
import app.config.remote2.AdManager;
import sdk.lib.text.codec.decode.ByteStringDecoder;
import sdk.lib.text.codec.decode.StringDecoder;

import androidx.fragment.app.FragmentActivity;

public class AgeAgreementActivity extends FragmentActivity implements View.OnClickListener {
    private final String TAG = StringDecoder.decode(new byte[]{}, 168);
    private Button closeBtn;
    private Button positiveBtn;
    private Button negativeBtn;
    private ImageView ageAppropriateTips;
    private Dialog cancelDialog;
    /**
     * Hidden while the cancel dialog shows, and made visible again when that dialog is dismissed
     * without leaving the activity.
     */
    private View rootView = null;

    /**
     * Holds the ad count read in onCreate, and the tips-image click passes it to buildActionUrl.
     * The local flag variables in onCreate and onClick shadow it and never change it.
     */
    public int flag = 0;
    /**
     * Page index read from the intent extra, 0 when absent, and passed to both link spans'
     * openSubPage and openPage calls.
     */
    public int companyIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int targetVersion = getApplicationInfo().targetSdkVersion;
        // Requests the configured orientation unless the app targets API 28 or later while running
        // on API 26 or 27; in that case it only logs.
        if (targetVersion >= 28 && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Logger.log(StringDecoder.decode(new byte[]{}, 155), ByteStringDecoder.decode(new byte[]{}, 225));
        } else {
            setRequestedOrientation(AdManager.getInstance().getOrientation());
        }
        // Both window calls above come before super.onCreate, so they act on the window before any
        // content is set.
        AdManager.getInstance().applyFullscreen(this);
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activityLayout);
        rootView = findViewById(AdLogger.rootLayoutId);
        // A full-width, content-height window centered on screen makes the activity sit as a panel
        // rather than fill the display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        TextView titleText = ((TextView) findViewById(AdLogger.titleViewId));
        TextView descText = ((TextView) findViewById(AdLogger.subtitleViewId));
        TextView contentText = ((TextView) findViewById(AdLogger.descViewId));
        // Each of these texts is the concatenation of two string resources.
        titleText.setText(getResources().getString(AdConsumer.titlePart1) + getResources().getString(AdConsumer.titlePart2));
        descText.setText(getResources().getString(AdConsumer.descPart1) + getResources().getString(AdConsumer.descPart2));
        contentText.setText(getResources().getString(AdConsumer.contentPart1) + getResources().getString(AdConsumer.contentPart2));
        companyIndex = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, 172), 0);

        TextView detailContent = ((TextView) findViewById(AdLogger.contentViewId));
        detailContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Variant 0 of the linked agreement text; LinkMovementMethod is what lets its
        // ClickableSpans respond to taps.
        detailContent.setText(createSpannableString(0), TextView.BufferType.SPANNABLE);


        closeBtn = ((Button) findViewById(AdLogger.closeBtnId));
        // Tags are the routing keys in onClick: 1 close, 3 negative, 2 positive. The tips image
        // gets no tag, so its clicks fall to the id check there.
        closeBtn.setTag(1);
        negativeBtn = ((Button) findViewById(AdLogger.negativeBtnId));
        negativeBtn.setTag(3);
        positiveBtn = ((Button) findViewById(AdLogger.positiveBtnId));
        positiveBtn.setTag(2);

        ageAppropriateTips = (ImageView) findViewById(AdLogger.tipsId);
        Logger.log(StringDecoder.decode(new byte[]{}, 126), ByteStringDecoder.decode(new byte[]{}, 233) + AdManager.getInstance().getAdCount());
        flag = AdManager.getInstance().getAdCount();
        // Counts 1 to 3 each pick a matching tips image; any other count, including 0 or a
        // negative value, hides the image.
        switch (flag) {
            case 1:
                ageAppropriateTips.setVisibility(View.VISIBLE);
                ageAppropriateTips.setImageDrawable(getResources().getDrawable(Drawables.ageTips1));
                break;
            case 2:
                ageAppropriateTips.setVisibility(View.VISIBLE);
                ageAppropriateTips.setImageDrawable(getResources().getDrawable(Drawables.ageTips2));
                break;
            case 3:
                ageAppropriateTips.setVisibility(View.VISIBLE);
                ageAppropriateTips.setImageDrawable(getResources().getDrawable(Drawables.ageTips3));
                break;
            default:
                ageAppropriateTips.setVisibility(View.GONE);
                break;
        }


        closeBtn.setOnClickListener(this);
        negativeBtn.setOnClickListener(this);
        positiveBtn.setOnClickListener(this);
        ageAppropriateTips.setOnClickListener(this);

        // A new local that shadows the field, so the field still holds the ad count. Status 4, 5
        // or 6 (6 also stands for a raw -1) shows the negative button.
        int flag = getAgreementFlag();
        if (flag == 4 || flag == 5 || flag == 6) {
            negativeBtn.setVisibility(View.VISIBLE);
        } else {
            negativeBtn.setVisibility(View.GONE);
        }

        NetworkUtils.setupWindow(this);
        StatsReporter.reportKey(ByteStringDecoder.decode(new byte[]{}, 29));
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always reports the touch as unhandled.
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed by returning true, so the screen can only be left through its buttons
        // or dialogs; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int viewTag = 0;
        // Views without a tag, such as the tips image, skip the switch; a tag value other than 1,
        // 2 or 3 matches no case and does nothing.
        if (v.getTag() != null) {

            viewTag = (Integer) v.getTag();
            switch (viewTag) {

                case 1://cancel
                    StatsReporter.reportKey(StringDecoder.decode(new byte[]{}, 48));
                    // Example: status 3 opens the confirmation dialog, while status 4 closes at
                    // once.
                    int flag = getAgreementFlag();
                    if (flag == 2 || flag == 3 || flag == 5 || flag == 6) {
                        showCancelDialog(flag);
                    } else {
                        closeDialog();
                    }
                    break;
                case 2:
                    //positive
                    StatsReporter.reportKey(StringDecoder.decode(new byte[]{}, 45));
                    // Records agreement, notifies the companion when one is registered, and leaves
                    // the screen.
                    AdHelper.getInstance(AgeAgreementActivity.this).markAgreed();
                    if (AdHelper.getInstance(AgeAgreementActivity.this).COMPANION != null) {
                        AdHelper.getInstance(AgeAgreementActivity.this).COMPANION.onAgree();
                    }
                    finish();
                    break;
                case 3:
                    //negative
                    StatsReporter.reportKey(ByteStringDecoder.decode(new byte[]{}, 196));
                    // Reuses the local declared under case 1, which shares the switch block's
                    // scope; here only statuses 5 and 6 confirm first.
                    flag = getAgreementFlag();
                    if (flag == 5 || flag == 6) {
                        showCancelDialog(flag);
                    } else {
                        closeDialog();
                    }
                    break;
            }

        } else {
            if (v.getId() == AdLogger.tipsId) {
                // Uses the field, the ad count from onCreate; a null or empty URL shows nothing.
                String buildActionUrl = AdManager.getInstance().buildActionUrl(AgeAgreementActivity.this, flag);
                if (!TextUtils.isEmpty(buildActionUrl)) {
                    AdManager.getInstance().showInfoDialogWithText(AgeAgreementActivity.this, buildActionUrl);
                }
                return;
            }
        }

    }


    /**
     * close Dialog
     */
    private void closeDialog() {
        // Same exit shape as the positive path, but marks the screen closed and calls onClose
        // instead.
        AdHelper.getInstance(this).markClosed();
        if (AdHelper.getInstance(this).COMPANION != null) {
            AdHelper.getInstance(this).COMPANION.onClose();
        }
        finish();
    }

    /**
     * create my Dialog
     */
    private Dialog createMyDialog(Context context, String title, String leftBtnText, String rightBtnText,
                                  View.OnClickListener leftClickListener,
                                  View.OnClickListener rightClickListener,
                                  View.OnClickListener closeClickListener) {

        // Width 330 and height -2 go to CenterDialog; the layout is then set as content so the ids
        // below can be found in it.
        Dialog newDialog = new CenterDialog(context, 330.0F, -2.0F,
                Layouts.dialogLayout, Styles.dialogStyle);
        newDialog.setContentView(Layouts.dialogLayout);
        TextView tvContent = ((TextView) newDialog.findViewById(AdLogger.dialogTextId));
        Button leftBtn = ((Button) newDialog.findViewById(AdLogger.dialogLeftBtnId));
        Button rightBtn = ((Button) newDialog.findViewById(AdLogger.dialogRightBtnId));
        ImageView closeBtn = ((AppCompatImageView) newDialog.findViewById(AdLogger.dialogCloseId));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Variant 1 of the linked text, with its shorter link ranges.
        tvContent.setText(createSpannableString(1), TextView.BufferType.SPANNABLE);
        leftBtn.setText(leftBtnText);
        rightBtn.setText(rightBtnText);
        // A null listener leaves that button with no handler of its own.
        if (leftClickListener != null) {
            leftBtn.setOnClickListener(leftClickListener);
        }
        if (rightClickListener != null) {
            rightBtn.setOnClickListener(rightClickListener);
        }
        if (closeClickListener != null) {
            closeBtn.setOnClickListener(closeClickListener);
        }
        return newDialog;
    }

    /**
     * get content with flag;
     */
    private SpannableStringBuilder createSpannableString(int mflag) {
        String temp = getResources().getString(AdConsumer.agreementText);
        int protocolColorStart, protocolColorEnd, fontColorStart, fontColorEnd;
        // Link ranges are fixed character offsets, not found by searching the text, so they must
        // match the string resources; a range past the text length makes setSpan throw.
        int oneWordLength = 6;
        // Variant 1 uses the alternate text with ranges [2,6) and [7,11); any other value uses
        // [7,13) and [14,20), since each end is start plus 4 or 6.
        if (mflag == 1) {
            temp = getResources().getString(AdConsumer.agreementTextAlt);
            protocolColorStart = 2;
            fontColorStart = 7;
            oneWordLength = 4;
        } else {
            protocolColorStart = 7;
            fontColorStart = 14;
        }
        protocolColorEnd = protocolColorStart + oneWordLength;
        fontColorEnd = fontColorStart + oneWordLength;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(temp);
        ForegroundColorSpan baseColor = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, 58)));
        // Colour spans cover the same ranges as the click spans set below, whose updateDrawState
        // also sets a colour and removes the underline when drawn.
        builder.setSpan(baseColor, protocolColorStart, protocolColorEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan serviceColor = new ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 140)));
        builder.setSpan(serviceColor, fontColorStart, fontColorEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // First range: reports an event, then opens the sub page for companyIndex.
        ClickableSpan spanAgeLimit = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                StatsReporter.reportKey(StringDecoder.decode(new byte[]{}, 21));
                ConfigAccess.create().openSubPage(AgeAgreementActivity.this, companyIndex);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 172)));
                ds.setUnderlineText(false);
            }
        };
        // Second range opens the page for companyIndex, then reports an event.
        ClickableSpan spanService = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ConfigAccess.create().openPage(AgeAgreementActivity.this, companyIndex);
                StatsReporter.reportKey(StringDecoder.decode(new byte[]{}, 119));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 21)));
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(spanAgeLimit, protocolColorStart, protocolColorEnd, 0);
        builder.setSpan(spanService, fontColorStart, fontColorEnd, 0);
        return builder;
    }

    /**
     * get flag of dialog
     */
    private int getAgreementFlag() {
        // A status of -1 is treated as 6, the value that turns on every confirmation step:
        // negative button shown, both close paths confirming first, and the dialog's right button
        // closing.
        int statusCode = ConfigAccess.create().getStatusCode();
        return statusCode == -1 ? 6 : statusCode;
    }

    private void showCancelDialog(final int agreementFlag) {
        StatsReporter.reportKey(StringDecoder.decode(new byte[]{}, 177));
        // Left button agrees and finishes; right button closes for status 3 or 6 and otherwise
        // returns to the screen; the close icon always returns to the screen.
        cancelDialog = createMyDialog(AgeAgreementActivity.this, "", getString(AdConsumer.cancelText)
                , getString(AdConsumer.confirmText), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatsReporter.reportKey(StringDecoder.decode(new byte[]{}, 83));
                        cancelDialog.cancel();
                        AdHelper.getInstance(AgeAgreementActivity.this).markAgreed();
                        if (AdHelper.getInstance(AgeAgreementActivity.this).COMPANION != null) {
                            AdHelper.getInstance(AgeAgreementActivity.this).COMPANION.onAgree();
                        }
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatsReporter.reportKey(StringDecoder.decode(new byte[]{}, 203));
                        if (agreementFlag == 3 || agreementFlag == 6) {
                            closeDialog();
                        } else {
                            cancelDialog.cancel();
                            rootView.setVisibility(View.VISIBLE);
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatsReporter.reportKey(ByteStringDecoder.decode(new byte[]{}, 249));
                        cancelDialog.cancel();
                        rootView.setVisibility(View.VISIBLE);
                    }
                });
        // Neither back nor an outside tap can dismiss it, so one of its three handlers must run to
        // leave it.
        cancelDialog.setCancelable(false);
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.show();
        // The main panel is hidden after show, and only the handlers that keep the activity open
        // make it visible again.
        rootView.setVisibility(View.INVISIBLE);
    }


}
