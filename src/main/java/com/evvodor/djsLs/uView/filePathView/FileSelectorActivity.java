/*
 * Builds a file browser screen in code from the static settings: a bar with the title and a
 * confirm button, a line showing the current directory, and a list of that directory's entries.
 * open() refills the shared items list and refreshes the adapter. Tapping a folder calls open
 * again, while tapping a file or long-pressing any entry calls toggle, which records absolute
 * paths in selected. The screen ends through backWithSelections, either from the confirm button or
 * once the selection count reaches the configured maximum.
 */
package com.evvodor.djsLs.uView.filePathView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.uView.filePathView.objectsFp.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件选择器: 从 FileSelectorSettings 的根目录开始浏览, 点文件夹进入, 长按(或点可选的文件)选中;
 * 选满 maxFileSelect 个或点"确定"时带着路径返回 (结果码 BACK_WITH_SELECTIONS)。返回键回到上一级, 在根目录时取消。
 */
public class FileSelectorActivity extends Activity {

    /**
     * Backs the adapter directly, so every change must be followed by notifyDataSetChanged.
     */
    private final List<FileInfo> items = new ArrayList<>();
    /**
     * Absolute paths in the order they were picked; the adapter reads this list to colour selected
     * rows.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private ArrayAdapter<FileInfo> adapter;
    private TextView txPath;
    /**
     * Top directory; the back key does not go above it.
     */
    private File root;
    /**
     * Directory currently listed; the back key opens its parent.
     */
    private File current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme reference and root path are read once here, when the screen is created.
        FileSelectorTheme theme = FileSelectorSettings.theme();
        root = new File(FileSelectorSettings.rootPath());

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(theme.getThemeColor());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView txTitle = barText(FileSelectorSettings.title(), theme);
        bar.addView(txTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView txOk = barText(getString(R.string.确定), theme);
        txOk.setOnClickListener(v -> backWithSelections());
        bar.addView(txOk);
        page.addView(bar);

        txPath = new TextView(this);
        txPath.setPadding(16, 8, 16, 8);
        page.addView(txPath);

        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<FileInfo>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView fills the row from the item's toString. The text is then replaced
                // with the file name, with a slash added for folders.
                TextView row = (TextView) super.getView(position, convertView, parent);
                FileInfo info = items.get(position);
                row.setText(info.getFileType() == FileInfo.FileType.Folder ? info.getFileName() + "/" : info.getFileName());
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.getFileNameSize());
                // Selected rows take the theme colour and the others are black; contains does a
                // linear search over selected.
                row.setTextColor(selected.contains(info.getFilePath()) ? theme.getThemeColor() : Color.BLACK);
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            FileInfo info = items.get(position);
            if (info.getFileType() == FileInfo.FileType.Folder) {
                open(new File(info.getFilePath()));
            } else {
                toggle(info);
            }
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // A long press lets folders be selected too, which a tap cannot do because a tap opens
            // them; toggle still checks whether the type is allowed.
            toggle(items.get(position));
            return true;
        });
        page.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        // The first listing comes only after the adapter exists, because open() notifies it.
        open(root);
    }

    private TextView barText(String text, FileSelectorTheme theme) {
        TextView tx = new TextView(this);
        tx.setText(text);
        tx.setTextColor(theme.getTopToolBarTitleColor());
        tx.setPadding(24, 24, 24, 24);
        return tx;
    }

    private void open(File dir) {
        current = dir;
        txPath.setText(dir.getAbsolutePath());
        items.clear();
        // listFiles returns null when the path cannot be listed as a directory; the list is then
        // shown empty.
        File[] files = dir.listFiles();
        if (files != null) {
            // Folders sort before files, and within each group names sort alphabetically, ignoring
            // case.
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File f : files) {
                if (!f.isHidden()) items.add(new FileInfo(f));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(FileInfo info) {
        // Types outside the configured set are ignored, and the selection stays unchanged.
        if (!FileSelectorSettings.canSelect(info.getFileType())) {
            return;
        }
        // Removing an already selected path deselects it; otherwise the path is added, so no path
        // appears twice.
        if (!selected.remove(info.getFilePath())) {
            selected.add(info.getFilePath());
        }
        adapter.notifyDataSetChanged();
        // Reaching the maximum ends the screen at once; with the default of 1, the first pick
        // returns immediately.
        if (selected.size() >= FileSelectorSettings.maxFileSelect()) {
            backWithSelections();
        }
    }

    private void backWithSelections() {
        // An empty selection is reported as RESULT_CANCELED, with no data.
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            // Sends a copy of the list, not the live selection.
            data.putStringArrayListExtra(FileSelectorSettings.FILE_PATH_LIST_REQUEST, new ArrayList<>(selected));
            setResult(FileSelectorSettings.BACK_WITH_SELECTIONS, data);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        File parent = current == null ? null : current.getParentFile();
        // Back stops at the root, and also at a directory that has no parent; in either case the
        // screen closes.
        if (parent != null && !current.equals(root)) {
            open(parent);
        } else {
            super.onBackPressed();
        }
    }
}
