// Stand-in for Lassi (com.lassi.domain.media.MediaType): the kind of media picked.
package com.lassi.domain.media;

public enum MediaType {
    IMAGE, VIDEO
}
