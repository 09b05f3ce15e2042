/*
 * Shows push notification entries as rows with a type icon, title, creation date and time, and
 * description, and passes the tapped entry to the IFilterListener given at construction. All rows
 * come from one list, which addNotifications appends to and setNotifications replaces whole.
 */
package al.neptun.neptunapp.Adapters.NotificationsAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.PushNotificationScheduleEntryModel;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ItemNotificationBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class NotificationsAdapter extends UniAdapter<ItemNotificationBinding> {

    /**
     * Joins the formatted date and the formatted time with one space between them.
     */
    private static final String keyItemTimeFormat = "%s %s";
    private Context context;
    private IFilterListener iFilterListener;
    private ArrayList<PushNotificationScheduleEntryModel> pushNotificationScheduleEntryModels = new ArrayList<>();

    public NotificationsAdapter(Context context, IFilterListener iFilterListener) {
        this.iFilterListener = iFilterListener;
        this.context = context;
    }

    @Override
    public ItemNotificationBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemNotificationBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindView(ItemNotificationBinding binding, int position) {

        PushNotificationScheduleEntryModel pushNotificationScheduleEntryModel = pushNotificationScheduleEntryModels.get(position);
        // Called on each bind before imageType is read for the icon.
        pushNotificationScheduleEntryModel.setImageByType();

        binding.ivNotificaionType.setImageResource(pushNotificationScheduleEntryModel.imageType);
        binding.tvTitle.setText(pushNotificationScheduleEntryModel.Title);
        binding.tvTime.setText(String.format(keyItemTimeFormat, Util.formatDateVoucher(pushNotificationScheduleEntryModel.DateCreated),
                Util.formatTimeFromDate(pushNotificationScheduleEntryModel.DateCreated)));
        binding.tvDescription.setText(pushNotificationScheduleEntryModel.Description);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entry captured at bind time rather than looking one up by position at
                // click time.
                iFilterListener.getNewValue(pushNotificationScheduleEntryModel);
            }
        });
    }

    @Override
    public int itemCount() {
        return pushNotificationScheduleEntryModels.size();
    }

    public void addNotifications(ArrayList<PushNotificationScheduleEntryModel> pushNotificationScheduleEntryModels) {
        // Announces only the new rows: with 20 rows shown and 10 entries passed, rows 20 through
        // 29 are inserted and the existing rows are not rebound. The count comes from the
        // parameter, which shadows the field.
        int oldSize = getItemCount();
        this.pushNotificationScheduleEntryModels.addAll(pushNotificationScheduleEntryModels);
        notifyItemRangeInserted(oldSize, pushNotificationScheduleEntryModels.size());
    }

    public void setNotifications(ArrayList<PushNotificationScheduleEntryModel> pushNotificationScheduleEntryModels) {
        // Keeps the caller's list itself, so later addNotifications calls append into that same
        // list; every row is then redrawn.
        this.pushNotificationScheduleEntryModels = pushNotificationScheduleEntryModels;
        this.notifyDataSetChanged();
    }

}
