/*
 * Plain holder of server addresses, client ids and the SSO switch; AuthenticationUtil reads
 * globalURL from it as the cookie base URL.
 */
package al.neptun.neptunapp.Utilities;

public class GlobalEnvironment {

    public String globalURL;
    public String tokenRetrieveURL;
    public String tokenRetrieveURLadfs;
    public String adfsUrl;
    public String adfsClientId;
    public String ssoUrl;
    public String ssoClientId;
    public boolean useSSO;
}
