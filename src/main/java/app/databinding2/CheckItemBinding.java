package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrarix.leadtosuccess.R;

import app.model.MediaItem;
import app.model.StatusInfo;

/**
 * Binds a MediaItem into a card. Dirty bits: 1 item replaced, 2 folder, 4 selected, 8 editMode, 16
 * name, 32 full rebind.
 */
public class CheckItemBinding extends ItemBaseBinding3 {

    public static final SparseIntArray viewIds;
    public final TextView nameText;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces it with 32.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray viIds = new SparseIntArray();
        viewIds = viIds;
        // Slot 5 is the FrameLayout cast in the constructor; the other slots have no id here.
        viIds.put(R.id.frameCheck, 5);
    }

    public CheckItemBinding(DataBindingComponent p8, View p9) {
        this(p8, p9, ViewDataBinding.mapBindings(p8, p9, 6, null, CheckItemBinding.viewIds));
    }

    private CheckItemBinding(DataBindingComponent p8, View p9, Object[] p10) {
        super(p8, p9, 2, (FrameLayout)p10[5], (ImageView)p10[1], (ImageView)p10[2], (ImageView)p10[4],
                (CardView)p10[0]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.cardRoot.setTag(null);
        TextView p51 = (TextView)p10[3];
        this.nameText = p51;
        p51.setTag(null);
        p9.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int cInt;
        int badgeInt;
        boolean bl;
        String string;
        long viewBackgroundFlag;
        long signalsFlag;
        StatusInfo statusInfo;
        long nameFlag;
        long l8;
        // Flags are taken and cleared under the lock, so changes marked during this pass wait for
        // the next one.
        synchronized (this) {
            l8 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaItem mediaInfo = this.item;
        // 63 is all six bits. Each mask below is one field bit plus 1 and 32, e.g. 35 = 32 | 2 | 1
        // for the color.
        long resModFlag = 63L & l8;
        Drawable drawable = null;
        int colorState = 0;
        string = null;
        cInt = 0;
        badgeInt = 0;
        if (resModFlag != 0L) {
            if ((l8 & 35L) != 0L) {
                statusInfo = mediaInfo != null ? mediaInfo.folder : null;
                // onFieldChange() routes slot 1 to onChangeStatusStyle. A null item or folder leaves the color
                // at 0.
                updateRegistration(1, statusInfo);

                if (statusInfo != null) {
                    colorState = statusInfo.colorValue();
                }
            }

            nameFlag = l8 & 41L;
            if (nameFlag != 0L) {
                bl = false;
                if (mediaInfo != null) {
                    bl = mediaInfo.editMode;
                }

                if (nameFlag != 0L) {
                    if (bl) {
                        // These branch bits lie above 63, so none of the mask tests below see
                        // them.
                        l8 |= 128L;
                        signalsFlag = 512L;
                    } else {
                        l8 |= 64L;
                        signalsFlag = 256L;
                    }
                    l8 |= signalsFlag;
                }

                // 0 is VISIBLE and 8 is GONE. An item in edit mode shows thirdImage and hides
                // secondImage; otherwise the reverse.
                badgeInt = bl ? 0 : 8;
                cInt = bl ? 8 : 0;
            }

            viewBackgroundFlag = l8 & 49L;
            if (viewBackgroundFlag != 0L) {
                if (mediaInfo != null) {
                    string = mediaInfo.name;
                }
            }

            signalsFlag = l8 & 37L;
            if (signalsFlag != 0L) {
                bl = false;
                if (mediaInfo != null) {
                    bl = mediaInfo.selected;
                }
                if (signalsFlag != 0L) {
                    signalsFlag = bl ? 2048L : 1024L;

                    l8 |= signalsFlag;
                }
                drawable = AppCompatResources.getDrawable(secondImage.getContext(), bl ? R.drawable.check_white : R.drawable.un_check_white);
            }
        }

        if ((l8 & 35L) != 0L)
            firstImage.setBackground(new ColorDrawable(colorState));
        if ((l8 & 37L) != 0L)
            secondImage.setImageDrawable(drawable);
        if ((l8 & 41L) != 0L) {
            secondImage.setVisibility(cInt);
            thirdImage.setVisibility(badgeInt);
        }
        if ((l8 & 49L) != 0L)
            TextViewBindingAdapter.setText(nameText, string);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return true ^ dirtyFlags == 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // 32 is in every mask in executeBindings(), so every view refreshes.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int p4, Object p5, int p6) {
        boolean bl=false;
        if(p4 != 0) {
            if(p4 != 1) {
                return bl;
            }

            return onChangeStatusStyle((StatusInfo)p5,  p6);
        }

        return onChangeItem((MediaItem)p5,  p6);
    }


    private boolean onChangeItem(MediaItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusStyle(StatusInfo style, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(MediaItem item) {
        // Bit 1 is in every mask, so a new item refreshes all four view groups.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
