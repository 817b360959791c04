/*
 * Builds the text screen from three catalogs: font entries for the spinner, the colour list for a
 * grid adapter, and background drawable ids for a horizontal list. The choices are held in the
 * spinner, in colorAdapter.selectedIndex and in backgroundIndex; the background adapter updates
 * backgroundIndex through its callback. done reads all three choices and builds a
 * TextStickerDrawable from them.
 */
package renrenia.photo.editor.frame.maker.NavratriPhotoEditor.NAV_Activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renrenia.photo.editor.frame.maker.NavratriPhotoEditor.R;

import java.util.ArrayList;

import unnamed.AssetCatalog;
import unnamed.BrushColorAdapter;
import unnamed.BrushColorHelper;
import unnamed.FontEntry;
import unnamed.TextBgAdapter;
import unnamed.TextColorItemClickListener;
import unnamed.TextDoneClickListener;
import unnamed.TextStickerDrawable;

/**
 * The text tool: text, a font, a colour and a background. Done hands the editor a
 * TextStickerDrawable of them in BrushColorHelper.textSticker; without text it says so and stays.
 */
public class NAV_Activity_TextSticker extends Activity implements TextBgAdapter.OnTextBgSelectListener {
    public EditText textField;
    public Spinner fontSpinner;
    public ArrayList<FontEntry> fonts;
    public BrushColorAdapter colorAdapter;
    public ArrayList<Integer> backgrounds;
    public int backgroundIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_text_sticker_activity);
        textField = findViewById(R.id.et_Text);
        fonts = AssetCatalog.getFontItems();
        // Names are added in the same order as fonts, so a spinner position is also an index into
        // fonts in done.
        ArrayList<String> names = new ArrayList<>();
        for (FontEntry font : fonts) {
            names.add(font.name);
        }
        fontSpinner = findViewById(R.id.sp_Font);
        fontSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));

        ArrayList<Integer> colors = new ArrayList<>();
        for (int color : BrushColorHelper.LIST_COLORS) {
            colors.add(color);
        }
        colorAdapter = new BrushColorAdapter(this, colors);
        // The second colour starts selected; done reads colorAdapter.selectedIndex, so this colour
        // is used when none is tapped.
        colorAdapter.setSelectedIndex(1);
        GridView colorGrid = findViewById(R.id.gv_Text_Colors);
        colorGrid.setAdapter(colorAdapter);
        colorGrid.setOnItemClickListener(new TextColorItemClickListener(this));

        backgrounds = AssetCatalog.getTextBackgrounds();
        RecyclerView backgroundList = findViewById(R.id.rv_Text_Bg);
        backgroundList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter reports taps through onTextBgSelected on this activity; until a tap,
        // backgroundIndex is 0, the first background.
        backgroundList.setAdapter(new TextBgAdapter(this, backgrounds));
        findViewById(R.id.ll_Done).setOnClickListener(new TextDoneClickListener(this));
    }

    @Override
    public void onTextBgSelected(int position) {
        backgroundIndex = position;
    }

    public void done() {
        String text = textField.getText().toString();
        // Only an exactly empty string is refused; text made of spaces passes.
        if (text.isEmpty()) {
            Toast.makeText(this, "Type some text first", Toast.LENGTH_SHORT).show();
            return;
        }
        FontEntry font = fonts.get(fontSpinner.getSelectedItemPosition());
        // backgrounds holds drawable resource ids; the font is loaded from assets under fonts/ by
        // the entry's file name, and Typeface.createFromAsset throws if that file is missing.
        BrushColorHelper.textSticker = new TextStickerDrawable(this, getResources().getDrawable(backgrounds.get(backgroundIndex)))
                .setText(text)
                .setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + font.file))
                .setTextColor(BrushColorHelper.listColor(this, colorAdapter.selectedIndex))
                .fitTextToBounds();
        // No intent data is set; the caller gets only RESULT_OK and reads the drawable from the
        // static field.
        setResult(RESULT_OK);
        finish();
    }
}
