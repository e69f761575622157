/*
 * Shows a full-width, untitled agreement dialog that the user must accept or refuse.
 * DialogLauncher.show creates it on an activity, stores the AgreementListener and records the
 * activity as owner. onCreate then sets up the window and calls initViews to fill in text and wire
 * clicks. Tapping the image agrees and dismisses, tapping the disagree text only reports refusal,
 * and two underlined spans in the description open pages through AgreementLinkHandler.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.bumptech.glide.Glide;
import com.dalvarix.takeout.hzwmzs.R;
import com.dalvarix.takeout.hzwmzs.view.CustomTextView;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class AgreementDialog extends Dialog {
    @NonNull
    public static final DialogLauncher companion = new DialogLauncher(null);
    @Nullable
    public AgreementListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    public AgreementDialog(@NonNull Context context, int i) {
        super(context, i);
    }

    /**
     * The refusal path leaves the dialog open, so what happens next is up to the listener.
     */
    public static final void onNoAgreementClick(AgreementDialog agreementDialog, View view) {
        AgreementListener agreementListener = agreementDialog.listener;
        Intrinsics.checkNotNull(agreementListener);
        agreementListener.onDisagree();
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still showing.
     */
    public static final void onAgreementClick(AgreementDialog agreementDialog, View view) {
        AgreementListener agreementListener = agreementDialog.listener;
        Intrinsics.checkNotNull(agreementListener);
        agreementListener.onAgree();
        agreementDialog.dismiss();
    }

    private final void initViews() {
        // Glide loads the picture into the same ImageView that later acts as the agree button.
        Glide.with(getContext()).load(R.mipmap.agreement).into((ImageView) findViewById(R.id.iv_agreement));
        ((TextView) findViewById(R.id.tv_title)).setText(Intrinsics.stringPlus(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 81), getContext().getString(com.umeng.umzid.R.string.app_name)));
        TextView textView = (TextView) findViewById(R.id.tv_agreement_des);
        Intrinsics.checkNotNull(textView);
        // A transparent highlight keeps the clickable spans from painting a coloured background
        // while pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
        ((TextView) findViewById(R.id.tv_agreement_title)).setText(StringDecryptor.decrypt(new byte[]{}, 47) + getContext().getResources().getString(com.umeng.umzid.R.string.app_name) + StringDecryptor.decrypt(new byte[]{}, 15) + getContext().getResources().getString(R.string.app_function) + StringDecryptor.decrypt(new byte[]{}, 143));
        // Builds the description as a chain of appended segments carrying two clickable,
        // recoloured spans, one opening the user agreement and one the privacy policy; build()
        // ends the chain.
        CustomTextView.from((TextView) findViewById(R.id.tv_agreement_des)).append(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 3)).append(StringDecryptor.decrypt(new byte[]{}, 163)).color(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, 225))).span(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementLinkHandler agreementLinkHandler = AgreementLinkHandler.instance;
                Context context = AgreementDialog.this.getContext();
                agreementLinkHandler.openUserAgreement(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link colour and underline are set after the default draw state, so they
                // replace what super applied.
                ds.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, 188)));
                ds.setUnderlineText(true);
            }
        }).append(StringDecryptor.decrypt(new byte[]{}, 24)).append(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 201)).color(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, 46))).span(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementLinkHandler agreementLinkHandler = AgreementLinkHandler.instance;
                Context context = AgreementDialog.this.getContext();
                agreementLinkHandler.openPrivacyPolicy(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 207)));
                ds.setUnderlineText(true);
            }
        }).append(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 24)).build();
        ((TextView) findViewById(R.id.tv_no_agreement)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onNoAgreementClick(AgreementDialog.this, view);
            }
        });
        ((ImageView) findViewById(R.id.iv_agreement)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onAgreementClick(AgreementDialog.this, view);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_agreement);
        // Outside taps do not close the dialog, and onKeyDown swallows keys, so the only exits are
        // the two views or Back.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // Clears the default dialog background; the layout call below then stretches the window to
        // full width with content height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Runs last because its findViewById calls need the content view set above.
        initViews();
    }

    // Back finishes the owning activity; every key is consumed so the dialog itself is never dismissed by a key.
    @Override
    public boolean onKeyDown(int i, @NonNull KeyEvent keyEvent) {
        // Every key other than Back also returns true, so it is consumed here.
        if (i != KeyEvent.KEYCODE_BACK) {
            return true;
        }
        Activity ownerActivity = getOwnerActivity();
        // With no owner recorded, for example when a constructor is used without DialogLauncher,
        // Back does nothing.
        if (ownerActivity == null) {
            return true;
        }
        ownerActivity.finish();
        return true;
    }

    public final void setListener(@Nullable AgreementListener agreementListener) {
        this.listener = agreementListener;
    }

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    public static final class DialogLauncher {
        public DialogLauncher() {
        }

        /**
         * Only delegates to the no-argument constructor; companion is created through it.
         */
        public DialogLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void show(@Nullable Activity activity, @Nullable AgreementListener agreementListener) {
            // With a null activity nothing is created or shown, and the listener is never called.
            AgreementDialog agreementDialog = activity == null ? null : new AgreementDialog(activity);
            if (agreementDialog != null) {
                agreementDialog.setListener(agreementListener);
                Intrinsics.checkNotNull(activity);
                agreementDialog.setOwnerActivity(activity);
                agreementDialog.show();
            }
        }
    }

    /**
     * Stateless singleton; both methods call WebPageLauncher.INSTANCE.launch with a fixed pair of
     * strings and the same trailing argument 1.
     */
    public static final class AgreementLinkHandler {
        @NonNull
        public static final AgreementLinkHandler instance = new AgreementLinkHandler();

        public final void openUserAgreement(@NonNull Context context) {
            WebPageLauncher.INSTANCE.launch(context, StringDecryptor.decrypt(new byte[]{}, 21), HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 47), 1);
        }

        public final void openPrivacyPolicy(@NonNull Context context) {
            WebPageLauncher.INSTANCE.launch(context, HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 87), HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 223), 1);
        }
    }
}
