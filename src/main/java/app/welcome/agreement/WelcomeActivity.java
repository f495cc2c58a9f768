/*
 * Shows the privacy consent screen with two buttons. Agreeing records consent through the view
 * model, returns RESULT_OK and closes the page. Refusing swaps in a confirm screen bound to the
 * same view model, where agreeing does the same and refusing closes without setting a result.
 */
package app.welcome.agreement;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.open.module.LayoutIds;
import app.open.module.databinding.WelcomeConfirmBinding;
import app.open.module.databinding.WelcomeFullBinding;
import app.ui.BaseActivity;

/** The welcome page: the privacy consent (WelcomeFullBinding); refusing asks once more (WelcomeConfirmBinding), refusing again closes. */
public final class WelcomeActivity extends BaseActivity {
    public AgreementViewModel vm;

    @Override
    public void initLayout() {
        // buildAllText runs before the binding gets vm, so the texts already exist when both
        // layouts bind to it.
        vm = new ViewModelProvider(this).get(AgreementViewModel.class);
        vm.buildAllText();
        WelcomeFullBinding binding = DataBindingUtil.setContentView(this, LayoutIds.open__layout_welcome1);
        binding.setLifecycleOwner(this);
        binding.setVm(vm);
        // LinkMovementMethod makes the link spans in refText2 clickable; without it, taps on them
        // do nothing.
        binding.refText2.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree();
            }
        });
        binding.disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirm();
            }
        });
    }

    private void showConfirm() {
        // setContentView replaces the first layout, so the first screen's listeners are gone; the
        // same vm instance carries over.
        WelcomeConfirmBinding binding = DataBindingUtil.setContentView(this, LayoutIds.open__layout_welcome1_confirm);
        binding.setLifecycleOwner(this);
        binding.setVm(vm);
        binding.refText2.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree();
            }
        });
        binding.disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * vm.agree runs first, so consent is recorded before the caller sees RESULT_OK.
     */
    private void agree() {
        vm.agree();
        setResult(RESULT_OK);
        finish();
    }
}
