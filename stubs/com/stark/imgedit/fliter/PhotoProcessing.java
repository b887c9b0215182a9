/* Stand-in for the image-editor library's native photo filter (outside code that can't be had): pure Java per-pixel filters 1..11, applied in place. */
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    public static Bitmap a(Bitmap bitmap, int filterType) {
        if (bitmap == null || filterType < 1 || filterType > 11) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24;
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            int gray = (r * 299 + g * 587 + b * 114) / 1000;
            int nr = r, ng = g, nb = b;
            switch (filterType) {
                case 1: // grayscale
                    nr = ng = nb = gray;
                    break;
                case 2: // sepia
                    nr = (int) (r * 0.393 + g * 0.769 + b * 0.189);
                    ng = (int) (r * 0.349 + g * 0.686 + b * 0.168);
                    nb = (int) (r * 0.272 + g * 0.534 + b * 0.131);
                    break;
                case 3: // invert
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 4: // warm
                    nr = r + 40;
                    ng = g + 10;
                    nb = b - 30;
                    break;
                case 5: // cool
                    nr = r - 30;
                    ng = g + 5;
                    nb = b + 40;
                    break;
                case 6: // high contrast
                    nr = (r - 128) * 2 + 128;
                    ng = (g - 128) * 2 + 128;
                    nb = (b - 128) * 2 + 128;
                    break;
                case 7: // brighten
                    nr = r + 60;
                    ng = g + 60;
                    nb = b + 60;
                    break;
                case 8: // darken
                    nr = r * 6 / 10;
                    ng = g * 6 / 10;
                    nb = b * 6 / 10;
                    break;
                case 9: // vintage / fade
                    nr = r * 7 / 10 + 60;
                    ng = g * 7 / 10 + 45;
                    nb = b * 6 / 10 + 30;
                    break;
                case 10: // posterize
                    nr = (r / 64) * 85;
                    ng = (g / 64) * 85;
                    nb = (b / 64) * 85;
                    break;
                case 11: // red/green channel swap
                    nr = g;
                    ng = r;
                    break;
                default:
                    break;
            }
            px[i] = (a << 24) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
