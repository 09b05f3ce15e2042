/*
 * Wraps the url used to look up one news article.
 */
package al.neptun.neptunapp.Modules.Input;

public class GetNewsArticleByUrlInput {

    public String url;

    public GetNewsArticleByUrlInput(String url) {
        this.url = url;
    }
}
