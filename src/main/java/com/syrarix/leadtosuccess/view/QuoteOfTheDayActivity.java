/*
 * Shows the saved affirmation of the day with its image. If there is none or the lookup fails, it
 * shows the default quote over one of the app's header images. Download and Share both render
 * dataLayout into a PNG with savePicture, and differ only in the target directory. Share falls
 * back to text only when the image cannot be written.
 */
package com.syrarix.leadtosuccess.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding2.ActivityQuoteOfTheDayBinding;
import app.model.MediaItem;
import app.model.settings.SettingsState;
import app.util.AppUtils;
import app.util.BindingAdapters;

import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.activities.DownloadActivity;
import com.syrarix.leadtosuccess.base.roomDb.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The affirmation of the day (the one home picked for today) over its image, or over one of the
 * app's images when it has none. Download saves the picture to the pictures folder, Share sends it.
 */
public class QuoteOfTheDayActivity extends BaseActivity {
    public ActivityQuoteOfTheDayBinding binding;
    /**
     * Starts as the default string and is replaced by the affirmation's name once one is found.
     * Share sends it as the text.
     */
    public String quote;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quote_of_the_day);
        SettingsState toolbarItem = new SettingsState();
        toolbarItem.title = getString(R.string.drawerTitleAffirmation);
        toolbarItem.showSearch = true;
        binding.toolbarBinding.setToolbarItem(toolbarItem);
        binding.downloadButton.setVisibility(BindingAdapters.isShowDownloadButton(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupListeners() {
        binding.toolbarBinding.backButton.setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        quote = getString(R.string.defaultQuote);
        String imagePath = null;
        try {
            MediaItem affirmation = AppDatabase.getInstance(this).affirmationDao()
                    .getAffirmationById(BindingAdapters.getSavedAffirmationId(this));
            if (affirmation != null) {
                quote = affirmation.name;
                imagePath = affirmation.resolvePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (imagePath == null) {
            // Used only when no affirmation image is found. Which header image is shown is left to
            // AppUtils.pickIndex over the list size.
            imagePath = AppUtils.headerImages().get(AppUtils.pickIndex(AppUtils.headerImages().size())).value;
        }
        binding.bodyText.setText(quote);
        BindingAdapters.loadImage(binding.imageView, imagePath, null);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.downloadButton) {
            File file = savePicture(DownloadActivity.downloadFolder(this));
            // savePicture returns null on failure, and that gives the not-saved message instead of
            // the path.
            Toast.makeText(this, file != null ? getString(R.string.imageSaved, file.getPath())
                    : getString(R.string.imageNotSaved), Toast.LENGTH_LONG).show();
        } else if (view == binding.shareButton) {
            // The cache directory is used for sharing. FileProvider has to cover this path for its
            // authority, or getUriForFile throws.
            File file = savePicture(getExternalCacheDir());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, quote);
            // Without a file, only the quote text is sent, as text/plain.
            if (file != null) {
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.syrarix.leadtosuccess.provider", file));
                // Lets the receiving app read the content URI, which it could not open otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setType("text/plain");
            }
            startActivity(Intent.createChooser(intent, getString(R.string.drawerTitleShare)));
        } else if (view == binding.toolbarBinding.backButton) {
            onBackPressed();
        }
    }

    /** Draws the image with the affirmation into a PNG in folder; null on failure. */
    public File savePicture(File folder) {
        View view = binding.dataLayout;
        // A view that is not laid out yet is measured and laid out at exactly 720×720 px, so the
        // bitmap is never 0×0.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // The bitmap matches the view's current size; a view already laid out is drawn at its
        // on-screen size, not 720.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The timestamp in the name keeps each save as a new file in folder.
        File file = new File(folder, "Affirmation_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
