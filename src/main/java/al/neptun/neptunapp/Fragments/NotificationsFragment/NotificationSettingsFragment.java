/*
 * A screen where the user turns push notifications on or off and picks silent mode, then saves
 * that choice to the server. Setup loads the stored settings, or defaults of enabled and not
 * silent, shows them on two switches, and attaches listeners that write into the same
 * notificationSettings object. Saving adds the stored Firebase token and sends that object. The
 * settings are stored locally and the screen closes only when the server answers true. The silent
 * switch can be tapped only while notifications are enabled.
 */
package al.neptun.neptunapp.Fragments.NotificationsFragment;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Modules.Input.UpdateNotificationRecipientSettingsInput;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.ExportContentService;
import al.neptun.neptunapp.Utilities.FirebaseTokenNotificationUtil;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentNotificationsSettingsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

public class NotificationSettingsFragment extends BaseFragment<FragmentNotificationsSettingsBinding> {
    /**
     * Shared by setup, both switch listeners and the save call, so the save sends whatever the
     * switches last set.
     */
    private UpdateNotificationRecipientSettingsInput notificationSettings;
    @Override
    public FragmentNotificationsSettingsBinding getBinding(LayoutInflater inflater) {
        return FragmentNotificationsSettingsBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();

        setup();
    }

    private void setup() {
        // Runs on each setupViewOfFragment, so the switches always start from the stored settings
        // rather than from unsaved edits.
        notificationSettings = FirebaseTokenNotificationUtil.getNotificationSettings();

        // Null means nothing has been saved yet.
        if (notificationSettings == null) {
            notificationSettings =  new UpdateNotificationRecipientSettingsInput();
            notificationSettings.Enabled = true;
            notificationSettings.Silent = false;
        }

        // The switches are set before the listeners are attached, so this initial state does not
        // run them; the silent switch is locked here as the listener would lock it.
        binding.switchEnableNotifications.setChecked(notificationSettings.Enabled);
        binding.switchEnableSilentNotification.setChecked(notificationSettings.Silent);
        binding.switchEnableSilentNotification.setClickable(notificationSettings.Enabled);
        binding.switchEnableNotifications.setOnCheckedChangeListener(switchEnableNotificationsChangeListener);
        binding.switchEnableSilentNotification.setOnCheckedChangeListener(switchEnableSilentNotificationChangeListener);
        binding.btnSaveUpdateNotifications.setOnClickListener(view -> {btnSaveUpdateNotificationsClickListener();});
    }

    CompoundButton.OnCheckedChangeListener switchEnableSilentNotificationChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean silentMode) {
            // Only records the choice; nothing is sent until the save button is pressed.
            notificationSettings.Silent = silentMode;
        }
    };

    CompoundButton.OnCheckedChangeListener switchEnableNotificationsChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean enablePushNotification) {
            // Turning notifications off locks the silent switch but keeps its checked state and
            // the Silent value, which are still sent on save.
            notificationSettings.Enabled = enablePushNotification;
            if (enablePushNotification) {
                binding.switchEnableSilentNotification.setClickable(true);
            } else {
                binding.switchEnableSilentNotification.setClickable(false);
            }
        }
    };

    public void btnSaveUpdateNotificationsClickListener() {
        updateNotificationRecipientSettings();
    }

    private void updateNotificationRecipientSettings() {
        // The token is read at save time, so the request carries the token stored at that moment.
        notificationSettings.Token = FirebaseTokenNotificationUtil.getFirebaseFromSharedPref();
        // The dialog is shown only if not already added, so a second tap during a running request
        // does not add it twice.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");
        }
        ExportContentService.updateNotificationRecipientSettings(notificationSettings, new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                progressBarDialog.dismiss();
                // A false answer leaves the user on the screen with nothing stored and no message.
                Boolean success = (Boolean) object;
                if(success) {
                    FirebaseTokenNotificationUtil.saveNotificationsSettingsInSharedPref(notificationSettings);
                    // Unless the user has already left the screen.
                    if (isAdded())
                        getFragmentManager().popBackStackImmediate();
                }
            }

            @Override
            public void onError(CustomError customError) {
                // On failure the error goes to the shared handler; nothing is stored and the
                // screen stays open.
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, false, null);

            }
        });
    }

    @Override
    public void backClick() {
        super.backClick();
        // After the base handling, the activity's back press closes this screen.
        baseActivity.onBackPressed();
    }

    @Override
    public void setupToolbar() {
        // The toolbar shows the title and a back arrow, and hides the cart and wish list.
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_notification_settings);
        cartViewContainer.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        wishListContainer.setVisibility(View.GONE);
    }
}
