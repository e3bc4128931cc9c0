// Stand-in for the Stream chat SDK 5.x attachment gallery screen (not served by any registry); its only caller,
// app/dialog/DialogDismissListener, closes it through onBackPressed.
package io.getstream.chat.android.ui.gallery;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets no content, so it opens blank, unlike the SDK's gallery.
 */
public class AttachmentGalleryActivity extends AppCompatActivity {
}
