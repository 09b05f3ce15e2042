/*
 * Wraps a comment list with an approved-comment count. The count is read from its own JSON key
 * rather than computed from Comments, so the two can differ.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentModel implements Serializable {

    @SerializedName(keyComments)
    public ArrayList<Comment> Comments;
    @SerializedName(keyNumberOfApprovedComment)
    public Integer NumberOfApprovedComment;

    private static final String keyComments = "Comments";
    private static final String keyNumberOfApprovedComment = "NumberOfApprovedComment";
}
