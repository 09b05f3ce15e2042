/*
 * Renders comments with the author, a formatted submission date and the text, and shows each
 * comment's rating as up to five tinted star icons. addComments supplies the list and redraws. It
 * must run before the adapter is asked for its count, because comments starts as null and
 * itemCount reads its size. The context given at construction is used only to resolve the orange
 * star colour.
 */
package al.neptun.neptunapp.Adapters.CommentsAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Modules.Comment;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ItemCommentBinding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class CommentsAdapter extends UniAdapter<ItemCommentBinding> {

    private ArrayList<Comment> comments;
    private Context context;

    public CommentsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemCommentBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // Passing the parent with attach set to false lets the row take its layout parameters from
        // the list, while RecyclerView itself adds the view.
        return ItemCommentBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onBindView(@Nullable ItemCommentBinding binding, int position) {
        Comment comment = comments.get(position);

        binding.tvUser.setText(comment.FullName);
        // The date sits after the user name, hence the leading separator. Util.formatDate produces
        // the text from DateSubmited.
        binding.tvDate.setText(" | " + Util.formatDate(comment.DateSubmited));
        binding.tvComment.setText(comment.CommentContent);

        // A rating of n tints the first n stars base_orange. For example, 3 colours ivStar1 to
        // ivStar3 and leaves stars 4 and 5 as drawn. Values outside 1 to 5, including 0, tint no
        // star. Raiting must be non-null because intValue() is called on it. The tints go first,
        // as the row view may have shown a higher rating.
        binding.ivStar1.clearColorFilter();
        binding.ivStar2.clearColorFilter();
        binding.ivStar3.clearColorFilter();
        binding.ivStar4.clearColorFilter();
        binding.ivStar5.clearColorFilter();
        // Each branch repeats the tints of the lower ratings rather than falling through, so a
        // rating of 4 sets stars 1 to 4 inside its own branch. MULTIPLY blends the orange with the
        // star drawable's own pixels, so transparent parts of the icon stay transparent.
        if (comment.Raiting.intValue() == 1) {
            binding.ivStar1.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
        } else if (comment.Raiting.intValue() == 2) {
            binding.ivStar1.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar2.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
        } else if (comment.Raiting.intValue() == 3) {
            binding.ivStar1.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar2.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar3.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
        } else if (comment.Raiting.intValue() == 4) {
            binding.ivStar1.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar2.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar3.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar4.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
        } else if (comment.Raiting.intValue() == 5) {
            binding.ivStar1.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar2.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar3.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar4.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
            binding.ivStar5.setColorFilter(ContextCompat.getColor(context, R.color.base_orange), PorterDuff.Mode.MULTIPLY);
        }

    }

    @Override
    public int itemCount() {
        return comments.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row. The list must not be
     * null, since itemCount calls size on it.
     */
    public void addComments(ArrayList<Comment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

}
