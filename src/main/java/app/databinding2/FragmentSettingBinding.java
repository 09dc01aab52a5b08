/*
 * Holds a reference to every view of the settings screen that has an id, so the code that shows
 * the screen can set listeners and icons on them directly. There are no variables and no abstract
 * setter. A subclass maps the layout, then passes each view to the constructor, which stores it
 * once in a final field. Many parameters share a type, so only argument position ties a view to
 * its field. The constructor's parameter order and the subclass's argument list must therefore
 * change together.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen: the rows, their switch icons (held under the imgSwitch names the
 * settings screen reads) and the backup and voice rows. The parameters follow the ids in
 * alphabetical order, as FragmentSettingBindingImpl passes them.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * All fields are final and assigned only in the constructor, so dropping a view from the
     * layout must be matched here and in the subclass's cast list.
     */
    public final LinearLayout backupRestore;
    /**
     * cardEnableBackgroundMusic and cardEnableBackgroundVoice are CardView, while the other
     * card-prefixed fields are LinearLayout; the subclass's casts must keep these types.
     */
    public final CardView cardEnableBackgroundMusic;
    public final CardView cardEnableBackgroundVoice;
    public final LinearLayout cardLoopPlaying;
    public final LinearLayout cardPlayAllInFolder;
    public final LinearLayout cardPlayInRandomOrder;
    public final LinearLayout cardPlayVoiceFile;
    public final LinearLayout cardScreenControls;
    public final LinearLayout cardSleepTimer;
    public final LinearLayout driveRestore;
    public final ImageView imgAddVoice;
    public final ImageView imgAutoPlayInterval;
    public final ImageView imgDeleteVoice;
    /**
     * The imgSwitch fields hold the toggle icons, and each is filled from a parameter named
     * without Switch, so imgSwitchAutoPlaying comes from imgEnableAutoPlaying.
     */
    public final ImageView imgSwitchAutoPlaying;
    public final ImageView imgSwitchBackgroundMusic;
    public final ImageView imgSwitchBackgroundVoice;
    public final ImageView imgSwitchLoopPlaying;
    public final ImageView imgSwitchPlayAllInFolder;
    public final ImageView imgSwitchPlayInRandomOrder;
    public final ImageView imgSwitchPlayVoiceFile;
    public final ImageView imgSwitchReminder;
    public final ImageView imgSwitchScreenControls;
    public final ImageView imgSwitchShowDownloadButton;
    public final ImageView imgSleepTimer;
    public final ImageView imgVoice;
    public final LinearLayout linAutoPlayInterval;
    public final LinearLayout linBackgroundMusic;
    public final LinearLayout linBackgroundVoice;
    public final LinearLayout linEnableAutoPlaying;
    public final LinearLayout linEnableBackgroundMusic;
    public final LinearLayout linEnableBackgroundVoice;
    /**
     * rootLayout is the root view of the layout, slot 0 in the subclass, and it is the only field
     * the subclass clears the tag of.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout linReminder;
    public final LinearLayout linReminderTime;
    public final LinearLayout linRoot;
    public final LinearLayout linScreenControls;
    public final LinearLayout linShowDownloadButton;
    public final LinearLayout linVoiceControls;
    public final LinearLayout linAddVoice;
    public final LinearLayout localRestore;
    /**
     * scrollRoot is the only NestedScrollView and comes from slot 1.
     */
    public final NestedScrollView scrollRoot;
    public final LinearLayout takeBackup;

    /**
     * Takes 41 views after localFieldCount. Several parameter names differ from the fields they
     * fill, so searching for a parameter name will not find its field. Every toggle image goes to
     * an imgSwitch field, linVoiceData goes to linVoiceControls, and linVoiceNoData goes to
     * linAddVoice.
     */
    public FragmentSettingBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout backupRestore, CardView cardEnableBackgroundMusic
            , CardView cardEnableBackgroundVoice, LinearLayout cardLoopPlaying
            , LinearLayout cardPlayAllInFolder, LinearLayout cardPlayInRandomOrder
            , LinearLayout cardPlayVoiceFile, LinearLayout cardScreenControls
            , LinearLayout cardSleepTimer, LinearLayout driveRestore, ImageView imgAddVoice
            , ImageView imgAutoPlayInterval, ImageView imgDeleteVoice
            , ImageView imgEnableAutoPlaying, ImageView imgEnableBackgroundMusic
            , ImageView imgEnableBackgroundVoice, ImageView imgLoopPlaying
            , ImageView imgPlayAllInFolder, ImageView imgPlayInRandomOrder
            , ImageView imgPlayVoiceFile, ImageView imgReminder, ImageView imgScreenControls
            , ImageView imgShowDownloadButton, ImageView imgSleepTimer, ImageView imgVoice
            , LinearLayout linAutoPlayInterval, LinearLayout linBackgroundMusic
            , LinearLayout linBackgroundVoice, LinearLayout linEnableAutoPlaying
            , LinearLayout linEnableBackgroundMusic, LinearLayout linEnableBackgroundVoice
            , LinearLayout rootLayout, LinearLayout linReminder, LinearLayout linReminderTime
            , LinearLayout linRoot, LinearLayout linScreenControls
            , LinearLayout linShowDownloadButton, LinearLayout linVoiceData
            , LinearLayout linVoiceNoData, LinearLayout localRestore, NestedScrollView scrollRoot
            , LinearLayout takeBackup) {
        // localFieldCount is passed on unchanged; FragmentSettingBindingImpl passes 0 because
        // nothing on this screen is observed.
        super(bindingComponent, root, localFieldCount);
        this.backupRestore = backupRestore;
        this.cardEnableBackgroundMusic = cardEnableBackgroundMusic;
        this.cardEnableBackgroundVoice = cardEnableBackgroundVoice;
        this.cardLoopPlaying = cardLoopPlaying;
        this.cardPlayAllInFolder = cardPlayAllInFolder;
        this.cardPlayInRandomOrder = cardPlayInRandomOrder;
        this.cardPlayVoiceFile = cardPlayVoiceFile;
        this.cardScreenControls = cardScreenControls;
        this.cardSleepTimer = cardSleepTimer;
        this.driveRestore = driveRestore;
        this.imgAddVoice = imgAddVoice;
        this.imgAutoPlayInterval = imgAutoPlayInterval;
        this.imgDeleteVoice = imgDeleteVoice;
        // From here down to imgSwitchShowDownloadButton each field takes a differently named
        // parameter; the pairing is by position in this block, so renaming one side does not move
        // the other.
        this.imgSwitchAutoPlaying = imgEnableAutoPlaying;
        this.imgSwitchBackgroundMusic = imgEnableBackgroundMusic;
        this.imgSwitchBackgroundVoice = imgEnableBackgroundVoice;
        this.imgSwitchLoopPlaying = imgLoopPlaying;
        this.imgSwitchPlayAllInFolder = imgPlayAllInFolder;
        this.imgSwitchPlayInRandomOrder = imgPlayInRandomOrder;
        this.imgSwitchPlayVoiceFile = imgPlayVoiceFile;
        this.imgSwitchReminder = imgReminder;
        this.imgSwitchScreenControls = imgScreenControls;
        this.imgSwitchShowDownloadButton = imgShowDownloadButton;
        this.imgSleepTimer = imgSleepTimer;
        this.imgVoice = imgVoice;
        this.linAutoPlayInterval = linAutoPlayInterval;
        this.linBackgroundMusic = linBackgroundMusic;
        this.linBackgroundVoice = linBackgroundVoice;
        this.linEnableAutoPlaying = linEnableAutoPlaying;
        this.linEnableBackgroundMusic = linEnableBackgroundMusic;
        this.linEnableBackgroundVoice = linEnableBackgroundVoice;
        this.rootLayout = rootLayout;
        this.linReminder = linReminder;
        this.linReminderTime = linReminderTime;
        this.linRoot = linRoot;
        this.linScreenControls = linScreenControls;
        this.linShowDownloadButton = linShowDownloadButton;
        // linVoiceData becomes linVoiceControls and linVoiceNoData becomes linAddVoice; both are
        // LinearLayout, so swapping their arguments would still compile and bind the two voice
        // rows the wrong way round.
        this.linVoiceControls = linVoiceData;
        this.linAddVoice = linVoiceNoData;
        this.localRestore = localRestore;
        this.scrollRoot = scrollRoot;
        this.takeBackup = takeBackup;
    }
}
