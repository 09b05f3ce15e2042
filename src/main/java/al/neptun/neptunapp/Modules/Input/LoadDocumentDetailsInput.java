/*
 * Wraps the nullable id of the document whose details are loaded.
 */
package al.neptun.neptunapp.Modules.Input;

public class LoadDocumentDetailsInput {

    public Integer documentId;

    public LoadDocumentDetailsInput(Integer documentId) {
        this.documentId = documentId;
    }
}
