/*
 * Gson target wrapping a single ArticleModel under the lower-case key article.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class NewsArticleResponse {

    private static final String keyArticle = "article";

    // Metadata
    @SerializedName("article")
    public ArticleModel article;

}
