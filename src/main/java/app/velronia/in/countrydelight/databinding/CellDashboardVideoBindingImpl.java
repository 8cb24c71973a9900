/*
 * Binds an ItemModel to a dashboard video card and wires its taps back to the model's click
 * handler. The model's media URL decides most of the layout: whether the video view shows, the
 * icon's outline radius, the card's corner radius, and whether the full-screen and play icons
 * appear. setModel and change notifications from the model or its ListModel set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and applies
 * only the view updates that the bits select. Card, full-screen and play taps each reach
 * _internalCallbackOnClick with their own id.
 */
package app.velronia.in.countrydelight.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel;
import app.velronia.in.countrydelight.dashboard_v1.data.models.ListModel;
import app.velronia.in.countrydelight.generated.callback.OnClickListener;
import app.velronia.in.countrydelight.utils.Utils;
import app.velronia.in.countrydelight.utils.binding_adapters.HomeBindingAdapters;
import app.velronia.in.countrydelight.utils.generic_recyclerview.AbstractModel;
import app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces;
import app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerUtils;

import com.sprylab.android.widget.TextureVideoView;

public class CellDashboardVideoBindingImpl extends CellDashboardVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have ids but no bound expressions their slots, 5 and 6, in the
     * bindings array, so mapBindings can find frameLayout1 and videoTimer.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout1, 5);
        sViewsWithIds.put(R.id.videoTimer, 6);
    }

    /**
     * Bit 0x1 means the model changed, 0x2 means its ListModel changed and 0x4 means a full rebind
     * that also installs listeners. Higher bits are only set on executeBindings' local copy, to
     * pick branches. The field starts as all bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback66;

    public CellDashboardVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 come from the layout's binding tags, and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CellDashboardVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the ItemModel and 1 for its ListModel; bindings[0] is the
        // card root and bindings[2] the video view.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[5], (ImageView) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[4], (CardView) bindings[0], (TextView) bindings[6],
                (TextureVideoView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views, so the views can carry
        // other tags later.
        this.imageViewFullScreen.setTag(null);
        this.img.setTag(null);
        this.imgPlay.setTag(null);
        this.mainCard.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 select the card, full-screen and play branches in
        // _internalCallbackOnClick.
        mCallback67 = new OnClickListener(this, 3);
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to refresh every view, because executeBindings tests the
                // masks 0x5 and 0x7, and both include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id of the model variable; any other id returns false and changes nothing.
        if (66 == variableId) {
            setModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemModel Model) {
        // Moves observation slot 0 to the new model, so that model's change notifications arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the ItemModel and 1 is the ListModel
        // registered during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItemModel) object, fieldId);
            case 1 :
                return onChangeModelGetListModel((ListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ItemModel Model, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the model dirty; notifications about single
        // properties return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetListModel(ListModel ModelGetListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside the 0x7 mask, so a ListModel change recomputes just
                    // the card radius, not the 0x5 image and visibility group.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel Model = mModel;
        java.lang.String modelMediaUrl = null;
        java.lang.String modelIconUrl = null;
        java.lang.Integer modelImageloadSize = null;
        java.lang.Boolean modelMediaControl = null;
        java.lang.Boolean modelFullScreen = null;
        Activity modelCurrentActivity = null;
        float outlineRadius = 0f;
        int videoViewVisibility = 0;
        boolean mediaUrlNotNull = false;
        boolean fullScreenNotNull = false;
        boolean spanCountBelowMinusOne = false;
        boolean mediaControlNotNull = false;
        boolean fullScreen = false;
        boolean mediaControl = false;
        int cardRadius = 0;
        int imageViewFullScreenVisibility = 0;
        int imgPlayVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The icon URL, load size and activity are read only for a model change or a full
            // rebind; a ListModel-only change keeps them null, and that is harmless because their
            // setters run only under 0x5.
            if ((dirtyFlags & 0x5L) != 0 && Model != null) {
                modelIconUrl = Model.getIcon_url();
                modelImageloadSize = Model.getImageloadSize();
                modelCurrentActivity = Model.getCurrentActivity();
            }
            // The media URL is read for every dirty bit, because both the 0x5 and 0x7 groups
            // depend on it.
            if (Model != null) {
                // read Model.media_url
                modelMediaUrl = Model.getMedia_url();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                boolean mediaUrlNull = modelMediaUrl == null;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (mediaUrlNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // For example, a null URL gives a GONE video view and a 16f image outline radius;
                // a non-null URL gives a visible video view and leaves the radius at 0f.
                videoViewVisibility = mediaUrlNull ? View.GONE : View.VISIBLE;
                if (mediaUrlNull) {
                    outlineRadius = 16f;
                }
            }
            mediaUrlNotNull = modelMediaUrl != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (mediaUrlNotNull) {
                        // 0x100 lets the ListModel be read below only when a media URL exists.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (mediaUrlNotNull) {
                        // 0x14000 combines 0x4000 and 0x10000, the bits that enable the
                        // full_screen and media_control reads further down.
                        dirtyFlags |= 0x14000L;
                }
                else {
                        dirtyFlags |= 0xA000L;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (Model != null) {
                    // read Model.full_screen
                    modelFullScreen = Model.getFull_screen();
                }
                fullScreenNotNull = modelFullScreen != null;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                ListModel modelGetListModel = null;
                if (Model != null) {
                    // read Model.getListModel
                    modelGetListModel = Model.getListModel();
                }
                // Moves slot 1 to the current ListModel, or to null, so span-count changes come
                // back through onChangeModelGetListModel.
                updateRegistration(1, modelGetListModel);
                // safeUnbox turns a null span count into 0, so a missing ListModel or span count
                // gives false.
                spanCountBelowMinusOne = ViewDataBinding.safeUnbox(
                        modelGetListModel != null ? modelGetListModel.getSpan_count() : null) < -1;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                if (Model != null) {
                    // read Model.media_control
                    modelMediaControl = Model.getMedia_control();
                }
                mediaControlNotNull = modelMediaControl != null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a media URL the span check is forced false, which gives the 16dp corner
            // radius.
            if (!mediaUrlNotNull) {
                spanCountBelowMinusOne = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (spanCountBelowMinusOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // card corner radius: 8dp when the span count is below -1, otherwise 16dp
            cardRadius = spanCountBelowMinusOne ? Utils.INSTANCE.dpToPx(8f, getRoot().getContext())
                    : Utils.INSTANCE.dpToPx(16f, getRoot().getContext());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null media URL hides the full-screen icon and shows the play icon, whatever the
            // model's flags say.
            if (!mediaUrlNotNull) {
                fullScreenNotNull = false;
                mediaControlNotNull = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (fullScreenNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (mediaControlNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            // With only the ListModel dirty these stay false; the 0x5-guarded blocks that would
            // use them do not run.
            mediaControlNotNull = false;
            fullScreenNotNull = false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // This reads the flag again through the getter; safeUnbox maps null to false.
            fullScreen = ViewDataBinding.safeUnbox(Model != null ? Model.getFull_screen() : modelFullScreen);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            mediaControl = ViewDataBinding.safeUnbox(Model != null ? Model.getMedia_control() : modelMediaControl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (!fullScreenNotNull) {
                fullScreen = false;
            }
            if (!mediaControlNotNull) {
                mediaControl = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (fullScreen) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (mediaControl) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // For example, a URL with full_screen true and media_control null shows both the
            // full-screen icon and the play icon.
            imageViewFullScreenVisibility = fullScreen ? View.VISIBLE : View.GONE;
            // The play icon is hidden when media_control is true, and shown when it is false or
            // null.
            imgPlayVisibility = mediaControl ? View.GONE : View.VISIBLE;
        }
        // Listeners are installed only on a full rebind, so ordinary model updates do not replace
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageViewFullScreen.setOnClickListener(mCallback66);
            this.imgPlay.setOnClickListener(mCallback67);
            this.mainCard.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageViewFullScreen.setVisibility(imageViewFullScreenVisibility);
            // The outline radius is set before the image load, which uses ic_waiting as its
            // placeholder.
            HomeBindingAdapters.setViewOutlineProvider(this.img, outlineRadius);
            HomeBindingAdapters.setLoadImageWithPlaceHolder(this.img, modelIconUrl, AppCompatResources.getDrawable(this.img.getContext(), R.drawable.ic_waiting), modelImageloadSize, modelCurrentActivity, null);
            this.imgPlay.setVisibility(imgPlayVisibility);
            // Adjusts the card height using the model, the video view, frameLayout1 and the image;
            // this needs the views bound above.
            HomeBindingAdapters.adjustHomeVideoViewHeight(this.mainCard, Model, videoView, frameLayout1, this.img);
            this.videoView.setVisibility(videoViewVisibility);
            HomeBindingAdapters.setUpHomeVideoView(this.videoView, modelMediaUrl, this.img, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // dpToPx returns an int, which becomes the card's float radius.
            this.mainCard.setRadius(cardRadius);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mModel is read once into a local; no callback is made if the model or its
                // OnItemClick is null.
                AbstractModel Model = mModel;
                if (Model != null) {
                    RecyclerAdapterInterfaces.OnItemClick onItemClick = Model.getOnItemClick();
                    if (onItemClick != null) {
                        int adapterPosition = Model.getAdapterPosition();
                        RecyclerUtils utils = RecyclerUtils.INSTANCE;
                        if (utils != null) {
                            // A card tap reports the adapter position and "video", with the video
                            // view added to the model's map params.
                            onItemClick.onClick(callbackArg_0, adapterPosition, "video",
                                    utils.addMapParamAndReturn("videoView", this.videoView, Model));
                        }
                    }
                }
                break;
            }
            case 2: {
                AbstractModel Model = mModel;
                if (Model != null) {
                    RecyclerAdapterInterfaces.OnItemClick onItemClick = Model.getOnItemClick();
                    if (onItemClick != null) {
                        TextureVideoView videoView = this.videoView;
                        if (videoView == null) {
                            return;
                        }
                        videoView.getCurrentPosition();
                        RecyclerUtils utils = RecyclerUtils.INSTANCE;
                        if (utils == null) {
                            return;
                        }
                        AbstractModel modelWithVideoView = utils.addMapParamAndReturn("videoView", this.videoView, Model);
                        // A full-screen tap passes the current playback position where the card
                        // tap passes the adapter position, and an empty tag string.
                        onItemClick.onClick(callbackArg_0, this.videoView.getCurrentPosition(), "", modelWithVideoView);
                    }
                }
                break;
            }
            case 3: {
                AbstractModel Model = mModel;
                if (Model != null) {
                    RecyclerAdapterInterfaces.OnItemClick onItemClick = Model.getOnItemClick();
                    if (onItemClick != null) {
                        TextureVideoView videoView = this.videoView;
                        if (videoView == null) {
                            return;
                        }
                        videoView.getCurrentPosition();
                        RecyclerUtils utils = RecyclerUtils.INSTANCE;
                        if (utils == null) {
                            return;
                        }
                        AbstractModel modelWithVideoView = utils.addMapParamAndReturn("videoView", this.videoView, Model);
                        // A play tap chains two addMapParamAndReturn calls, so the model handed on
                        // carries both the video view and the image.
                        AbstractModel modelWithImg = utils.addMapParamAndReturn("img", img, modelWithVideoView);
                        onItemClick.onClick(callbackArg_0, this.videoView.getCurrentPosition(), "", modelWithImg);
                    }
                }
                break;
            }
        }
    }

}
