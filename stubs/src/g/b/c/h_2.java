// Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk name g.b.c.h_2); all members live in the real-named class.
package g.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
