/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is sent to the server along with
 * the device model, and it is stored locally only after the server accepts it. Each incoming data
 * message is turned into a PushNotificationModel. While BaseActivity.isAlive is true, that model
 * is posted on the EventBus as a PushNotificationNotifier. Otherwise a system notification is
 * shown, and tapping it launches SplashActivity with the model as an extra. The
 * pushNotificationModel field is shared state: onMessageReceived fills it, and createNotification,
 * createNotificationBuilder and getPendingIntent read it, so a model must be set before
 * createNotification runs.
 */
package al.neptun.neptunapp.GCM;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.SplashActivity;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.Input.RegisterGooglePushNotificationRecipientInput;
import al.neptun.neptunapp.Modules.PushNotificationModel;
import al.neptun.neptunapp.Notifiers.PushNotificationNotifier;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.ExportContentService;
import al.neptun.neptunapp.Utilities.FirebaseTokenNotificationUtil;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class FirebaseMessageHandler extends FirebaseMessagingService {

    /**
     * The same id is used to create the channel and to build each notification, so the two must
     * stay equal.
     */
    private String  CHANNEL_ID= "my_channel_01";// The id of the channel.
    private CharSequence name = "My Channel";
    private int importance = NotificationManager.IMPORTANCE_HIGH;

    /**
     * Holds only the most recent message; each call to onMessageReceived overwrites it.
     */
    private PushNotificationModel pushNotificationModel;

    private static final String TITLE_KEY = "title";
    private static final String MESSAGE_KEY = "message";
    private static final String SOUND_KEY = "sound";
    private static final String PARAMETER_KEY = "parameter";
    private static final String TYPE_KEY = "type";
    /**
     * Extra key under which the model travels to SplashActivity; the reading side must use the
     * same string.
     */
    private static final String keyNotificationModel = "PushNotificationModel";

    /**
     * Fetched on first use in createNotification and then reused.
     */
    private NotificationManager notificationManager;
    @Override
    public void onNewToken(@NonNull  String token) {
        super.onNewToken(token);
        sendRegistrationToServer(token);
    }

    /**
     * Registers the token with the server, sending Build.MODEL as the device name.
     */
    private void sendRegistrationToServer(String token) {
        RegisterGooglePushNotificationRecipientInput input= new RegisterGooglePushNotificationRecipientInput();
        input.device= Build.MODEL;
        input.token= token;
        ExportContentService.registerGooglePushNotificationRecipient(input, new IResponseCallback() {
            @Override
            public void onSuccess(Object result)
            {
                // The token is written to shared preferences only after the server call succeeds.
                FirebaseTokenNotificationUtil.saveFirebaseTokenInSharedPref(token);
            }

            // Failures are ignored, so the token is not stored locally.
            @Override
            public void onError(CustomError customError)
            {
            }
        });
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage)
    {
        // Values come from the data payload; each missing key leaves its String field null.
        pushNotificationModel= new PushNotificationModel();
        pushNotificationModel.title= remoteMessage.getData().get(TITLE_KEY);
        pushNotificationModel.message= remoteMessage.getData().get(MESSAGE_KEY);
        pushNotificationModel.sound= remoteMessage.getData().get(SOUND_KEY);
        pushNotificationModel.parameter=remoteMessage.getData().get(PARAMETER_KEY);
        // A missing or non-numeric type value makes parseInt throw; the message is then skipped, so
        // no notification or event follows.
        try {
            pushNotificationModel.notificationType=Integer.parseInt(remoteMessage.getData().get(TYPE_KEY));
        } catch (NumberFormatException e) {
            return;
        }
        // The cast keeps only the low 32 bits of the millisecond time, so the id can be negative;
        // for example, 4,294,967,297 ms becomes 1.
        pushNotificationModel.id = (int)Calendar.getInstance().getTimeInMillis();
        // When the flag is set, the message is delivered in-app only and no system notification is
        // shown.
        if(BaseActivity.isAlive){
            EventBus.getDefault().post(new PushNotificationNotifier(pushNotificationModel));
        } else {
            createNotification();
        }
    }

    public void createNotification()
    {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        // Channels exist only from Android 8 (O) onward; earlier versions ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The fixed id 0 means each new notification replaces the one currently shown.
        notificationManager.notify(0, createNotificationBuilder().build());
    }

    private NotificationCompat.Builder createNotificationBuilder()
    {
        // The launcher icon is decoded again on every call and used as the large icon.
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(),R.mipmap.ic_launcher);
        return new NotificationCompat.Builder(this,CHANNEL_ID)
                .setChannelId(CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(icon)
                .setContentTitle(pushNotificationModel.title)
                .setContentText(pushNotificationModel.message)
                .setContentIntent(getPendingIntent())
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true);
    }

    /**
     * On Android 12 (S) and later, the request code is the model id, so each message gets its own
     * PendingIntent. Below S, request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
     * replaces its extras with the latest model. NEW_TASK together with CLEAR_TASK starts
     * SplashActivity in a fresh task.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private PendingIntent getPendingIntent()
    {
        Intent intent;
        intent = new Intent(this, SplashActivity.class);
        intent.putExtra(keyNotificationModel,pushNotificationModel);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            return PendingIntent.getActivity(this,pushNotificationModel.id,intent,PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
}
