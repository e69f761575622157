/*
 * Keeps both tab fragments in one container and switches by hiding one and showing the other, so
 * neither is rebuilt on a tap. On start it reads a stored flag; if the flag is unset, agreeing
 * stores it and calls initThird, and refusing finishes the activity.
 */
package com.dalvarix.takeout.hzwmzs.ui.acvitity;

import androidx.fragment.app.Fragment;

import com.dalvarix.takeout.hzwmzs.R;
import com.dalvarix.takeout.hzwmzs.TakeoutApp;
import com.dalvarix.takeout.hzwmzs.common.base.BaseActivity;

import unnamed.AgreementDialog;
import unnamed.MineFragment;
import unnamed.SettingsStore;
import unnamed.StringDecryptor;
import unnamed.TopicsFragment;

/** The launcher: the home and mine tabs; asks for the agreement until it is given. */
public final class MainActivity extends BaseActivity {
    private final Fragment homeTab = new TopicsFragment();
    private final Fragment mineTab = new MineFragment();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // commitNow adds both fragments at once, before any tab tap can run showTab, and hides
        // mine so home shows first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, homeTab).add(R.id.fl_content, mineTab).hide(mineTab).commitNow();
        getCachedView(R.id.tv_tab_home).setOnClickListener(view -> showTab(homeTab, mineTab));
        getCachedView(R.id.tv_tab_mine).setOnClickListener(view -> showTab(mineTab, homeTab));
    }

    private void showTab(Fragment shown, Fragment hidden) {
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
    }

    @Override
    public void initData() {
        // The same decrypted key reads the flag here and writes it on agreement.
        String agreedKey = StringDecryptor.decrypt(new byte[]{}, 186);
        if (SettingsStore.INSTANCE.getBoolean(agreedKey)) {
            return;
        }
        AgreementDialog.companion.show(this, new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                // The flag is stored before initThird, so a later launch returns early and skips
                // the dialog.
                SettingsStore.INSTANCE.put(agreedKey, true);
                ((TakeoutApp) getApplication()).initThird();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
    }
}
