// Stand-in: the chat SDK's attachment picker adapter under the shrunk name app/dialog/SecondaryClickRouter imports
// (qt); no served package holds it. Its view holder hands the bound item to the click callback it was built with.
package qt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pc.Attachment2;

public final class AttachmentPickerAdapter {

    public static final class AttachmentViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final Function1<Attachment2, Unit> onItemClick;
        /** The bound item; null until the holder is bound. */
        public Attachment2 item;

        public AttachmentViewHolder(Function1<Attachment2, Unit> onItemClick) {
            this.onItemClick = onItemClick;
        }
    }
}
