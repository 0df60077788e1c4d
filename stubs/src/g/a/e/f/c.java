// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (shrunk name g.a.e.f.c).
package g.a.e.f;

import androidx.activity.result.contract.ActivityResultContracts;

public class c extends ActivityResultContracts.StartActivityForResult {
}
