// Stand-in for the support library's ActionBarActivity (appcompat-v7), which is served only as
// an AAR that Maven puts on no class path. It is a plain Activity: the framework theme in
// AndroidManifest.xml gives the action bar that carries the menu.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {
}
