/*
 * Lists NamePair entries for a file picker, using key as the file path and value as the shown
 * name, with a folder or music icon chosen by whether the path is a directory. Tapping a folder
 * pushes its path onto pathStack and hands a FolderLoadTask for it to the fragment, while tapping
 * a file reports the position to the FileClickListener. pathStack and navigation.history are the
 * same stack, seeded with "root". entries stays null until assigned, and getItemCount reads it, so
 * it must be set before the list is shown.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.affirmation.ui.FolderLoadTask;
import app.callback.FileClickListener;
import app.model.History;
import app.model.NamePair;

import com.bumptech.glide.Glide;
import com.syrarix.leadtosuccess.R;
import com.syrarix.leadtosuccess.view.SettingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

public class FileBrowserAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<NamePair> entries;
    public History navigation;
    public Stack<String> pathStack;
    public SettingFragment fragment;
    public FileClickListener listener;

    public FileBrowserAdapter(Context context, SettingFragment fragment,FileClickListener listener){
        navigation = new History();
        navigation.history.add("root");
        // An alias, not a copy, so pushes through pathStack land in navigation.history.
        pathStack = navigation.history;
        this.context = context;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        NamePair namePair = entries.get(position);
        holder.nameView.setText(namePair.value);
        File file = new File(namePair.key);
        // isDirectory is also false for a missing path, so such entries get the music icon.
        if(file.isDirectory()){
            Glide.with(context).load(R.drawable.drawer_folder).into(holder.iconView);
        }else{
            Glide.with(context).load(R.drawable.music).into(holder.iconView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fileadapter_item, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
    public class FileViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;

       public FileViewHolder(View view){
            super(view);
            nameView = (TextView) view.findViewById(R.id.filename);
            iconView = (ImageView) view.findViewById(R.id.imagetype);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the stack has been emptied, it is seeded with "root" again before the
                    // push.
                    if (pathStack.isEmpty()) {
                        navigation.history.add("root");
                        pathStack = navigation.history;
                    }
                    File file = new File(getAdapter().entries.get(getAdapterPosition()).key);
                    if(new File(getAdapter().entries.get(getAdapterPosition()).key).isDirectory()){
                        // The folder's path is pushed before loading, so the top of the stack is
                        // the folder being listed.
                        pathStack.push(file.toString());
                        fragment.runOnUiThread(new FolderLoadTask(fragment, file.toString()));
                    }else{
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Lets the anonymous click listener reach the outer adapter's entries.
         */
        final FileBrowserAdapter getAdapter(){
            return FileBrowserAdapter.this;
        }
        }
    }
