/*
 * Builds a preorder request from contact details and a product, nesting them in a
 * WrappedPreorderModel stored under model.
 */
package al.neptun.neptunapp.Modules.Input;

import al.neptun.neptunapp.Modules.ProductModel;

public class PreorderInput {

    public PreorderInput(String firstname, String lastname, String number, String email, ProductModel product) {

        // Reads product.Type and product.Id, so product must not be null; the phone value arrives
        // as the argument number.
        this.model = new WrappedPreorderModel();
        this.model.FirstName = firstname;
        this.model.LastName = lastname;
        this.model.Phone = number;
        this.model.Email = email;
        this.model.Type = product.Type;
        this.model.ProductId = product.Id;
    }

    public WrappedPreorderModel model;
    public static class WrappedPreorderModel {
        public String FirstName;
        public String LastName;
        public String Phone;
        public String Email;
        public Integer Type;
        public Integer ProductId;
    }
}
