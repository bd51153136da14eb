/*
 * Contract for models that build an image URL for a given width and height in pixels.
 */
package com.zalnenia.client.phone.services.glide;

public interface SizedUrlProvider {
    String buildUrl(int width, int height);
}
