/*
 * Callback that hands back one FeatureProductModel.
 */
package al.neptun.neptunapp.Listeners;

import al.neptun.neptunapp.Modules.FeatureProductModel;

public interface IReturnValueListener {

    void returnValue(FeatureProductModel featureProductModel);
}
