package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the editor screen: an AppCompatActivity, so that the colour picker's dialog fragment
 * can be shown on it.
 */
public class EditorBaseActivity extends AppCompatActivity {
}
