/*
 * Image type keys; the only constant, Video, holds the string video.
 */
package al.neptun.neptunapp.Utilities.Enums;

public enum  ImageTypeEnum {
    Video("video");

    public String value;
    ImageTypeEnum(String id) {
        value = id;
    }
}
