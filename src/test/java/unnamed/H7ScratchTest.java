package unnamed;

import android.graphics.*;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class H7ScratchTest {
    @Test
    public void t() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] b = out.toByteArray();
        BytePool pool = new BytePool(1 << 20);
        BufferedStream bs = new BufferedStream(new ByteArrayInputStream(b), pool);
        CatchingStream cs = new CatchingStream(); cs.wrapped = bs;
        MarkStream ms = new MarkStream(cs);
        StreamImageSource src = new StreamImageSource(ms, java.util.Arrays.asList("image/png"), pool);
        BitmapFactory.Options o = new BitmapFactory.Options(); o.inJustDecodeBounds = true;
        try { src.decode(o); } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println("B1 " + o.outWidth);
        o = new BitmapFactory.Options(); o.inJustDecodeBounds = true;
        ms = new MarkStream(new ByteArrayInputStream(b));
        ms.mark(5 << 20);
        try { BitmapFactory.decodeStream(ms, null, o); } catch (Throwable t) { System.out.println("B2 " + t); }
        o = new BitmapFactory.Options(); o.inJustDecodeBounds = true;
        cs = new CatchingStream(); cs.wrapped = new ByteArrayInputStream(b);
        try { BitmapFactory.decodeStream(cs, null, o); } catch (Throwable t) { System.out.println("B3 " + t); }
        o = new BitmapFactory.Options(); o.inJustDecodeBounds = true;
        try { BitmapFactory.decodeStream(new BufferedStream(new ByteArrayInputStream(b), pool), null, o); } catch (Throwable t) { System.out.println("B4 " + t); }
        System.out.println("DONE");
    }
}
