/*
 * Lets the user create or edit one affirmation record, which holds a title, a folder, an optional
 * background image file and an optional recorded voice file. The record is saved through the
 * affirmation DAO. initViews reads the record from the launching intent and keeps an unchanged
 * copy of it. setupAdapter and loadData depend on the binding, database and record that initViews
 * sets up. setupAdapter then builds three dialogs: folder choice, image source and image list.
 * onClick sends every tap to saving, the dialogs, image removal, voice recording, playback or
 * deletion. Each of these edits the shared affirmation, and the result goes back to the caller
 * through finishWithResult. The fields mediaRecorder, mediaPlayer and isRecordingPaused hold the
 * recording and playback state that the recorder dialog and the voice buttons share.
 */
package com.syrarix.leadtosuccess.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FolderAdapter;
import app.adapter.ImageAdapter;
import app.adapter.SelectionAdapter;
import app.affirmation.ui.FolderDialogCloseListener;
import app.affirmation.ui.ExitDialogListener;
import app.affirmation.ui.GalleryCopyCallback;
import app.affirmation.ui.ImageDialogCloseListener;
import app.affirmation.ui.ImageDialogSetListener;
import app.affirmation.ui.ImageSourceSelectListener;
import app.affirmation.ui.NoOpClickListener;
import app.affirmation.ui.SourceDialogCloseListener;
import app.affirmation.ui.FolderSelectListener;
import app.affirmation.ui.SelectionConfirmListener;
import app.affirmation.ui.TitleTextWatcher;
import app.affirmation.ui.ImageSelectListener;
import app.callback.FileCopyCallback;
import app.callback.DialogButtonListener;
import app.databinding2.ActivityAffirmationAddEditBinding;
import app.databinding2.AlertDialogRecyclerListBinding;
import app.databinding2.AlertDialogSoundRecorderBinding;
import app.model.MediaItem;
import app.model.StatusInfo;
import app.model.audio.KeyValueRecord;
import app.model.entry.TextRecord;
import app.model.settings.SettingsState;
import app.ui.base.BaseScreenActivity;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.BindingAdapters;
import app.util.NativeAdHelper;
import app.util.SpaceItemDecoration;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImageFiles;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddEditAffirmationActivity extends BaseScreenActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

	public ActivityAffirmationAddEditBinding binding;
	public AppDatabase database;

	/**
	 * These keys are used in both directions: to read the launching intent in initViews, and to
	 * write the result intent in finishWithResult.
	 */
	public static String EXTRA_MODEL = "model";
	public static String EXTRA_IS_DELETED = "isDeleted";
	public static String EXTRA_IS_EDIT = "isEdit";
	public static String EXTRA_POSITION = "position";


	public MediaRecorder mediaRecorder;


	/**
	 * Set only in initViews. It decides whether saving updates or inserts, whether the delete menu
	 * item shows, and which toolbar title and clear button appear.
	 */
	public boolean isEditMode = false;
	public MediaPlayer mediaPlayer;
	/**
	 * Tells startRecording whether to resume the current take or prepare and start a new one, and
	 * tells the play/pause button which of the two to do.
	 */
	public boolean isRecordingPaused = false;

	/**
	 * A snapshot taken before any edit. onBackPressed compares it with the record being edited to
	 * decide whether to warn about unsaved changes.
	 */
	public MediaItem originalAffirmation;
	public MediaItem affirmation;
	public ArrayList<StatusInfo> folders;
	/**
	 * folderIndex is the position in folders of the folder marked as checked.
	 */
	public int folderIndex = 0, imageIndex = 0;
	public int sourceIndex =  0;
	public Dialog folderDialog, imageDialog;
	public Dialog sourceDialog;
	public SettingsState toolbarState;
	public AlertDialogRecyclerListBinding folderDialogBinding, imageDialogBinding, sourceDialogBinding;
	public ArrayList<KeyValueRecord> sourceOptions;
	public ArrayList<TextRecord> imageOptions;

	@Override
	public void setupAdapter() {
		folders = new ArrayList<>();

		try {
			// If loading fails, the exception is printed and folders is left empty, so this method
			// does not stop here.
			folders.addAll(database.folderDao().getItems());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Finds the record's folder by id, ignoring case. A match stops the loop, and each miss
		// resets the index to 0, so no match leaves the first folder chosen. Example: for ids [a,
		// b, c] and folderId "B", i=0 sets 0, then i=1 matches and stops at 1.
		for (int i = 0; i < folders.size(); i++) {
			if (folders.get(i).id.equalsIgnoreCase(affirmation.folderId)) {
				folderIndex = i;
				break;
			} else {
				folderIndex = 0;
			}
		}

		// Reads the chosen entry, so at least one folder must be loaded. Marking it checked and
		// calling refresh makes the list show the current selection.
		StatusInfo folder = folders.get(folderIndex);
		folder.checked = true;
		folder.refresh();

		folderDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);

		folderDialog = new Dialog(context);
		folderDialog.setContentView(folderDialogBinding.mRoot);
		// Not cancelable, so the dialog closes only through its header buttons.
		folderDialog.setCancelable(false);
		folderDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		folderDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		folderDialogBinding.txtEmpty.setText(R.string.select_folder_type);
		folderDialogBinding.txtHeaderDate.setText(R.string.set);

		folderDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
		folderDialogBinding.recyclerView.setAdapter(new FolderAdapter(4, context, folders, new FolderSelectListener(this)));
		folderDialogBinding.txtHeaderTitle.setOnClickListener(new FolderDialogCloseListener(this));

		folderDialogBinding.txtHeaderDate.setOnClickListener(new SelectionConfirmListener(this));



		// Two fixed choices, in this order: pick from the app's own images, or pick from the
		// gallery. ImageSourceSelectListener gets the choice.
		sourceOptions = new ArrayList();
		sourceOptions.add(new KeyValueRecord(getString(R.string.select_from_application)));
		sourceOptions.add(new KeyValueRecord(getString(R.string.select_from_gallery)));

		sourceDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);

		sourceDialog = new Dialog(context);
		sourceDialog.setContentView(sourceDialogBinding.mRoot);
		sourceDialog.setCancelable(true);
		sourceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		sourceDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		sourceDialogBinding.txtEmpty.setText(R.string.select_ImageType_type);
		sourceDialogBinding.txtHeaderDate.setText(R.string.set);
		// The header row is hidden, so this dialog has no close or set buttons to show; picking a
		// row is its only action. Because it is cancelable, it can also be dismissed from outside.
		sourceDialogBinding.llHeader.setVisibility(View.GONE);


		sourceDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
		sourceDialogBinding.recyclerView.setAdapter(new SelectionAdapter(false, sourceOptions, new ImageSourceSelectListener(this)));

		sourceDialogBinding.txtHeaderTitle.setOnClickListener(new SourceDialogCloseListener(this));

		sourceDialogBinding.txtHeaderDate.setOnClickListener(new NoOpClickListener(this));




		// Starts empty. The image grid adapter is given this same list, so filling it later feeds
		// the grid directly.
		imageOptions = new ArrayList();

		imageDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);

		imageDialog = new Dialog(context);
		imageDialog.setContentView(imageDialogBinding.mRoot);
		imageDialog.setCancelable(false);
		imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		imageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		imageDialogBinding.txtEmpty.setText(R.string.select_image_type);
		imageDialogBinding.txtHeaderDate.setText(R.string.set);

		// Two columns, with SpaceItemDecoration adding the dimen offset between cells.
		imageDialogBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

		imageDialogBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(context, R.dimen.cardItemOffset));

		imageDialogBinding.recyclerView.setAdapter(new ImageAdapter(false, imageOptions, new ImageSelectListener(this)));
		imageDialogBinding.txtHeaderTitle.setOnClickListener(new ImageDialogCloseListener(this));

		imageDialogBinding.txtHeaderDate.setOnClickListener(new ImageDialogSetListener(this));

		// The voice controls are enabled only while a network connection is present. When offline
		// they are disabled, the card turns the disabled colour, and linVoiceNote becomes visible.
		boolean connected = BindingAdapters.isNetworkConnected(context);
		binding.cardVoice.setEnabled(connected);
		binding.imgPlayPause.setEnabled(connected);
		binding.imgDeleteVoice.setEnabled(connected);
		binding.imgAddVoice.setEnabled(connected);
		binding.linVoiceNote.setVisibility(connected? View.GONE: View.VISIBLE);

		binding.cardVoice.setBackgroundColor(connected? context.getResources().getColor(R.color.white): context.getResources().getColor(R.color.disableColor));


	}


	@Override
	public void initViews() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_affirmation_add_edit);

		database = AppDatabase.getInstance(this);

		// Without a model extra, affirmation is never assigned here. Edit mode needs the edit
		// extra to be present and true.
		if (getIntent() != null && getIntent().hasExtra(EXTRA_MODEL)) {
			isEditMode = getIntent().hasExtra(EXTRA_IS_EDIT) && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
			affirmation = getIntent().getParcelableExtra(EXTRA_MODEL);
			// A new record gets a fresh mediaId, which also names its recording file through
			// buildRecordingPath.
			if (!isEditMode) affirmation.mediaId = AppUtils.generateId();
		}

		// The copy is made after the id is assigned, so a new record that has only its id does not
		// count as changed.
		originalAffirmation = new MediaItem(affirmation);

		// TitleTextWatcher is given the activity, so edits to the title can reach the bound
		// record.
		binding.editText.addTextChangedListener(new TitleTextWatcher(this));

		binding.setViewModel(affirmation);
		new NativeAdHelper().loadNativeAd(this, binding.nativeAdContainer);
	}

	@Override
	public void loadData() {
		toolbarState = new SettingsState();
		// The title reads "Edit" or "Add" depending on the mode. refresh runs after each field
		// change so that the bound toolbar updates.
		toolbarState.title = isEditMode ? "Edit" : "Add";
		toolbarState.refresh();

		toolbarState.showClear = isEditMode;
		toolbarState.refresh();
		toolbarState.showMenu = true;
		toolbarState.refresh();


		binding.toolbar.setToolbarItem(toolbarState);
		// The action icon is replaced with a save icon. onClick treats imgOther, like btnAddEdit,
		// as save.
		binding.toolbar.imgAction.setImageResource(R.drawable.save);
	}


	@Override
	public void setupListeners() {
		// Every control uses the activity as its listener, and onClick tells them apart by view
		// id.
		binding.toolbar.btnLeft.setOnClickListener(this);
		binding.toolbar.btnRight.setOnClickListener(this);
		binding.toolbar.imgAction.setOnClickListener(this);
		binding.btnAddEdit.setOnClickListener(this);
		binding.imgFolder.setOnClickListener(this);
		binding.cardBackground.setOnClickListener(this);
		binding.imgDeleteBackground.setOnClickListener(this);
		binding.imgAddVoice.setOnClickListener(this);
		binding.imgPlayPause.setOnClickListener(this);
		binding.imgDeleteVoice.setOnClickListener(this);
	}

	public void saveAffirmation() {
		// A null or whitespace-only title stops the save: the title field gets focus, a toast is
		// shown, and nothing is written.
		if (affirmation.name == null || affirmation.name.trim().length() <= 0) {
			binding.editText.requestFocus();
			AppUtils.showToast(context, getString(R.string.enter_affirmation));
			return;
		}

		// Playback stops before the screen is left, so the player is released.
		stopPlayback();

		try {
			if (isEditMode) {
				database.affirmationDao().updateAffirmation(affirmation);
			} else {
				// A new record is added after the records already in its folder. For example, with
				// 3 records in the folder, index becomes 3. rank takes the current count of active
				// records.
				affirmation.index = database.affirmationDao().countByFolderId(affirmation.folderId);
				affirmation.rank = database.affirmationDao().countActive();
				database.affirmationDao().insertAffirmation(affirmation);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		finishWithResult(false);
	}


	public final void pickFromGallery() {
		// Stores an int under the picker library's preference key before the intent goes out.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("pl.aprilapps.easyphotopicker.type", 1101).commit();
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// The result comes back in onActivityResult, where this request code sends the picked file
		// through the copy branch.
		startActivityForResult(intent, 7458);
	}

	public final void stopPlayback() {
		if (mediaPlayer != null) {

			try {
				// release runs in the finally block, so the player is freed and cleared even if
				// stop throws.
				mediaPlayer.stop();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					mediaPlayer.release();
					mediaPlayer = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// playing is the playback flag. imgVoice sets it once playback starts, and it stops
			// playback while the flag is set.
			affirmation.playing = false;
			affirmation.refresh();
		}
	}

	/**
	 * Recording starts as soon as the dialog opens, and the file goes to filePath. Of the dialog's
	 * buttons, only keep stores the path on the record.
	 */
	public void showRecorderDialog(final String filePath) {
		final AlertDialogSoundRecorderBinding recordBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_sound_recorder, null, false);

		final Dialog dialog = new Dialog(context);
		dialog.setContentView(recordBinding.mRoot);
		recordBinding.layoutRecording.setVisibility(View.VISIBLE);
		dialog.setCancelable(false);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// The switch shows or hides the affirmation text while the user speaks.
		recordBinding.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
				recordBinding.txtAffirmation.setVisibility(checked ? View.VISIBLE : View.GONE);
			}
		});

		recordBinding.txtAffirmation.setText(binding.editText.getText().toString());
		recordBinding.txtHeader.setText(R.string.record_your_voice);


		prepareRecorder(filePath);
		startRecording(recordBinding);

		// Redo pauses the take and deletes its file. prepareRecorder then releases the old
		// recorder and builds a fresh one for the same path. The timer base is reset to the
		// current elapsed time, so the display starts again from zero.
		recordBinding.btnRedo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					pauseRecording(recordBinding);
					(new File(filePath)).delete();

					prepareRecorder(filePath);
					startRecording(recordBinding);
					recordBinding.timer.setBase(SystemClock.elapsedRealtime());
					recordBinding.timer.stop();
					recordBinding.timer.start();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// A single button toggles between pausing and resuming, depending on isRecordingPaused.
		recordBinding.imgAction.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!isRecordingPaused) {
					pauseRecording(recordBinding);
				} else {
					startRecording(recordBinding);
				}
			}
		});
		recordBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cancelling discards the take by deleting its file, and voicePath keeps its
				// previous value.
				pauseRecording(recordBinding);
				releaseRecorder();
				(new File(filePath)).delete();
				try {
					dialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		recordBinding.btnRight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Keeping the take stores its path as voicePath, which then drives the voice-note
				// controls in updateVisibility.
				pauseRecording(recordBinding);
				releaseRecorder();
				affirmation.voicePath = filePath;
				affirmation.refresh();
				updateVisibility();

				try {
					dialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		//Display the dialog
		try {
			// Calling show only when the dialog is not already showing avoids showing it twice.
			if (!dialog.isShowing()) {
				dialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRationaleAccepted(int requestCode) {

	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		// Only acts when at least one permission was permanently denied, and then points the user
		// to the system settings screen.
		if (BindingAdapters.somePermissionPermanentlyDenied(this, perms)) {
			// themeId -1 is passed to AppSettingsDialog as the theme argument.
			int themeId = -1;

			// TextUtils.isEmpty(null) is true, so each of these four strings always takes the
			// library or platform default text.
			String rationale = TextUtils.isEmpty(null)
					? getString(pub.devrel.easypermissions.R.string.rationale_ask_again)
					: null;
			String title = TextUtils.isEmpty(null)
					? getString(pub.devrel.easypermissions.R.string.title_settings_dialog)
					: null;
			String positiveButtonText = TextUtils.isEmpty(null)
					? getString(android.R.string.ok)
					: null;
			String negativeButtonText = TextUtils.isEmpty(null)
					? getString(android.R.string.cancel)
					: null;

			AppSettingsDialog settingsDialog = new AppSettingsDialog(this, themeId,
					rationale, title, positiveButtonText, negativeButtonText,
					AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE, 0, null);
			settingsDialog.show();
		}
	}

	@Override
	public void onRationaleDenied(int requestCode) {

	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		switch (requestCode) {
			// 1052 is the code that imgAddVoice uses to request RECORD_AUDIO. A grant opens the
			// recorder at once, on the same path the direct route uses.
			case 1051:
				pickFromGallery();
				break;
			case 1052:
				showRecorderDialog(AppUtils.buildRecordingPath(context, affirmation.mediaId));
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_add_edit, menu);

		MenuItem menuItem = menu.findItem(R.id.delete);
		// Delete is offered only for an existing record.
		menuItem.setVisible(isEditMode);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.delete) {
			confirmDelete();
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes the result to BindingAdapters, which is given this activity, the permission
		// callback used by onPermissionsGranted and onPermissionsDenied.
		BindingAdapters.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only the first picked file is used. Its absolute path becomes the background, and the
		// add and delete controls are switched to match.
		final DefaultCallback pickerCallback = new DefaultCallback() {
			@Override
			public void onImagesPicked(List<File> imageFiles) {
				affirmation.path = imageFiles.get(0).getAbsolutePath();
				affirmation.refresh();
				updateVisibility();
			}
		};

		// Handles only these four request codes; any other result is ignored. Any of them
		// returning without RESULT_OK shows a pick error.
		if (requestCode == 7460 || requestCode == 7458 || requestCode == 7459 || requestCode == 7457) {
			if (resultCode == RESULT_OK) {

				if (requestCode != 7457) {

					// A gallery image is copied into the app's own storage
					if (requestCode == 7458) {
						try {
							File file = EasyImageFiles.pickedExistingPicture(this, intent.getData());

							try {
								// The copy is named from the current time formatted with
								// millisFormat. The copy, not the source file, goes through
								// GalleryCopyCallback to pickerCallback.
								File copy = new File(AppUtils.buildFilePath(context, AppUtils.formatDate(Calendar.getInstance().getTimeInMillis(), AppConstants.millisFormat)));
								copyFile(new File(file.getAbsolutePath()), copy, new GalleryCopyCallback(pickerCallback));
							} catch (Exception e) {
								e.printStackTrace();
							}
						} catch (Exception e) {
							e.printStackTrace();
							BindingAdapters.showPickError(this);
						}
						// The gallery branch always returns here, whether or not the copy worked.
						return;
					}

					// Example: code 7459, or 7460 with no data, goes to the fallback. Code 7460
					// with data, or code 7457, goes to handlePickedUri.
					if (requestCode == 7459 || intent == null || intent.getData() == null) {
						BindingAdapters.pickImageFallback(this, pickerCallback);
						return;
					}
				}
				BindingAdapters.handlePickedUri(intent, this, pickerCallback);
			} else {
				BindingAdapters.showPickError(this);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Playback stops before either route is taken.
		stopPlayback();
		// If the record differs from the snapshot, a save-or-leave dialog is shown and
		// ExitDialogListener gets the choice. If nothing changed, the screen closes right away.
		if (!affirmation.equals(originalAffirmation)) {
			AppUtils.showConfirmDialog(context, getString(R.string.app_name),
					getString(R.string.exit_msg), true, true, getString(R.string.save), getString(R.string.yes), new ExitDialogListener(this));

		} else super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Cases ending in break fall through to updateVisibility, because they change the image or
		// voice path. Cases ending in return leave the layout to their own callbacks.
		switch (v.getId()) {
			case R.id.imgBack:
				onBackPressed();
				return;
			case R.id.imgOther:
			case R.id.btnAddEdit:
				saveAffirmation();
				return;
			case R.id.imgFolder:
				try {
					if (folderDialog != null && !folderDialog.isShowing()) {
						folderDialog.show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case R.id.cardBackground:
				try {
					if (sourceDialog != null && !sourceDialog.isShowing()) {
						sourceDialog.show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case R.id.imgDeleteBackground:
				// Deletes the background file and sets the path to empty.
				new File(affirmation.path).delete();
				affirmation.path = "";
				affirmation.refresh();
				break;
			case R.id.imgAddVoice:
				if (BindingAdapters.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
					// A grant received later in onPermissionsGranted opens the same dialog on the
					// same path.
					showRecorderDialog(AppUtils.buildRecordingPath(context, affirmation.mediaId));
				} else {
					BindingAdapters.requestPermissions((Activity) context, getString(R.string.rationale_audio), 1052, Manifest.permission.RECORD_AUDIO);
				}
				return;
			case R.id.imgVoice:
				// Toggles playback: when the record has voice and nothing is playing, playback
				// starts; while playing, playback stops.
				if (!affirmation.playing) {
					if (affirmation.hasVoice()) {

						String audioCoverPath = affirmation.voicePath;

						try {
							// The file is opened through a FileProvider content URI, using the
							// authority given here.
							mediaPlayer = MediaPlayer.create(context,
									FileProvider.getUriForFile(context.getApplicationContext(), "com.syrarix.leadtosuccess.provider", new File(audioCoverPath))
							);

							// 100 / 100.0 evaluates to 1.0, so both channels play at full volume.
							final float volume = (float) (100 / 100.0);
							mediaPlayer.setVolume(volume, volume);
							mediaPlayer.setLooping(false);
							mediaPlayer.start();

							// The flag is set only after start returns. If create or start throws,
							// the catch skips it and the button stays in its idle state.
							affirmation.playing = true;
							affirmation.refresh();

							// When playback finishes, stopPlayback runs. It releases the player
							// and clears the playing flag.
							mediaPlayer.setOnCompletionListener(mp -> stopPlayback());
						} catch (Exception e) {
							e.printStackTrace();
						}

						try {
							Thread.sleep(40);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				} else {
					stopPlayback();
				}
				return;
			case R.id.imgDeleteVoice:
				// Playback stops before its file is deleted and voicePath is cleared.
				stopPlayback();
				(new File(affirmation.voicePath)).delete();
				affirmation.voicePath = "";
				affirmation.refresh();
				break;
			case R.id.imgDelete:
				confirmDelete();
				return;
			default:
				return;
		}

		updateVisibility();
	}

	public void copyFile(File sourceFile, File destFile, FileCopyCallback callback) {
		// A missing source returns at once, without calling the callback.
		if (!sourceFile.exists()) {
			return;
		}

		FileChannel source = null;
		FileChannel destination = null;
		try {
			source = new FileInputStream(sourceFile).getChannel();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		try {
			destination = new FileOutputStream(destFile).getChannel();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// Runs only if both channels opened. The callback gets the destination path only after
		// transferFrom returns without an IOException.
		if (destination != null && source != null) {
			try {
				// Requests the whole source, reading source.size() bytes and writing them at
				// position 0 of the destination.
				destination.transferFrom(source, 0, source.size());
				callback.onCopied(destFile.getAbsolutePath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The two channels are closed separately, so a failure closing one does not skip the
		// other.
		if (source != null) {
			try {
				source.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (destination != null) {
			try {
				destination.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}


	public void confirmDelete(){
		// Playback stops before the dialog opens. The row is deleted only in onPositive, after
		// which the screen finishes with the delete flag set.
		stopPlayback();
		AppUtils.showConfirmDialog(context, getString(R.string.app_name),
				getString(R.string.delete_msg)+"<br /> <b>This Affirmation</b>" , true, true, getString(R.string.delete), getString(R.string.cancel), new DialogButtonListener() {
					@Override
					public void onNegative() {

					}

					@Override
					public void onPositive() {

						try {
							// A failed delete is only printed. The screen still finishes with the
							// deleted flag set.
							database.affirmationDao().deleteAffirmation(affirmation);
						} catch (Exception e) {
							e.printStackTrace();
						}

						finishWithResult(true);
					}
				});
	}

	public void prepareRecorder(String filePath) {
		// Any previous recorder is stopped and released first, so only one recorder is held at a
		// time, and the paused flag is reset for a new take.
		releaseRecorder();
		isRecordingPaused = false;
		mediaRecorder = new MediaRecorder();
		// MediaRecorder needs this order: audio source, then output format, then encoder, then
		// output file, all before prepare in startRecording. Here that means a 3GP container with
		// AAC audio.
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		mediaRecorder.setOutputFile(filePath);
	}

	public void startRecording(AlertDialogSoundRecorderBinding recordBinding) {
		try {
			// A paused take goes on in the same file; a new one is prepared first.
			if (isRecordingPaused) {
				mediaRecorder.resume();
			} else {
				mediaRecorder.prepare();
				mediaRecorder.start();
			}
			isRecordingPaused = false;
			// The timer starts again and the button shows pause. Both happen only if the recorder
			// call above did not throw.
			recordBinding.timer.start();

			recordBinding.imgAction.setImageResource(R.drawable.pause);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void pauseRecording(AlertDialogSoundRecorderBinding recordBinding) {
		try {
			// The flag is set before pause, so the play/pause button switches to resume even if
			// pause throws.
			isRecordingPaused = true;
			recordBinding.timer.stop();
			// pause keeps the session open for a resume; releaseRecorder finalises the file.
			mediaRecorder.pause();

			recordBinding.imgAction.setImageResource(R.drawable.play);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Ends the take: stop finalises the file at the output path. */
	public void releaseRecorder() {
		// An exception from stop is caught, so release still runs and the field is cleared.
		if (mediaRecorder != null) {
			try {
				mediaRecorder.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
			mediaRecorder.release();
			mediaRecorder = null;
		}
	}

	public void updateVisibility() {
		// These are two pairs of controls, and exactly one control in each pair is visible. The
		// delete or add control depends on whether the background path is valid, and linOne or
		// linTwo depends on whether the record has voice.
		binding.linDelete.setVisibility(affirmation.isValidPath() ? View.VISIBLE : View.GONE);
		binding.linAdd.setVisibility(!affirmation.isValidPath() ? View.VISIBLE : View.GONE);
		binding.linOne.setVisibility(affirmation.hasVoice() ? View.VISIBLE : View.GONE);
		binding.linTwo.setVisibility(!affirmation.hasVoice() ? View.VISIBLE : View.GONE);
	}

	public void finishWithResult(boolean deleted) {
		Intent intent = new Intent();
		intent.putExtra(EXTRA_IS_DELETED, deleted);
		// The edit flag and list position are copied from the launching intent, with position
		// defaulting to 0, so the caller can find the row. The result is RESULT_OK whether the
		// record was saved or deleted.
		intent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
		intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
		intent.putExtra(EXTRA_MODEL, affirmation);
		setResult(RESULT_OK, intent);
		finish();
	}
}
