/*
 * Lists the files in the app's external Pictures folder as TextRecord rows, each holding the
 * file's path in value and its name. loadData reads the folder once, in reverse path order, and
 * hands the list to PictureAdapter, whose rows bind the records through data binding. Tapping a
 * row clears the mark on every record, marks the tapped one and sends its file to a share chooser
 * through a FileProvider URI.
 */
package com.syrarix.leadtosuccess.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding2.RowImageLargeBindingImpl;
import app.model.entry.TextRecord;

import com.syrarix.leadtosuccess.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The drawer's Download screen: the pictures that the quote of the day's Download button saved,
 * newest first, in large rows (row_image_large). A tap marks the row and shares its picture.
 */
public class DownloadActivity extends BaseActivity {
    public RecyclerView imageList;
    public TextView emptyText;
    public ArrayList<TextRecord> pictures = new ArrayList<>();

    @Override
    public void initViews() {
        setContentView(R.layout.activity_download);
        showMessage(getString(R.string.download));
        setFinishOnBack(true);
        imageList = findViewById(R.id.imageList);
        emptyText = findViewById(R.id.emptyText);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void loadData() {
        // listFiles returns null when the folder cannot be listed; the list then stays empty and
        // emptyText shows.
        File[] files = downloadFolder(this).listFiles();
        if (files != null) {
            // Files sort by path, so walking backwards gives descending names, e.g. b.png before
            // a.png.
            Arrays.sort(files);
            for (int i = files.length - 1; i >= 0; i--) {
                TextRecord picture = new TextRecord(files[i].getPath());
                picture.name = files[i].getName();
                pictures.add(picture);
            }
        }
        // The text shows only when no file was found.
        emptyText.setVisibility(pictures.isEmpty() ? View.VISIBLE : View.GONE);
        imageList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        imageList.setAdapter(new PictureAdapter());
    }

    @Override
    public void onClick(View view) {
    }

    /** Where the quote of the day's Download button saves its pictures. */
    public static File downloadFolder(Context context) {
        // App-specific external storage, which the app can read without a storage permission.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public class PictureAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return pictures.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((PictureHolder) holder).binding.setViewModel(pictures.get(position));
            ((PictureHolder) holder).binding.executePendingBindings();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PictureHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_image_large, parent, false));
        }
    }

    public class PictureHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RowImageLargeBindingImpl binding;

        public PictureHolder(RowImageLargeBindingImpl binding) {
            super(binding.mRoot);
            this.binding = binding;
            binding.mRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only one record stays enabled; notifyChange lets each bound row redraw its mark.
            for (TextRecord picture : pictures) {
                if (picture.enabled) {
                    picture.enabled = false;
                    picture.notifyChange();
                }
            }
            TextRecord picture = pictures.get(getAdapterPosition());
            picture.enabled = true;
            picture.notifyChange();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            // The authority must match a provider declared for the app that covers this folder, or
            // getUriForFile throws IllegalArgumentException.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(DownloadActivity.this, "com.syrarix.leadtosuccess.provider", new File(picture.value)));
            // Lets the chosen app read the URI without any storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.drawerTitleShare)));
        }
    }
}
