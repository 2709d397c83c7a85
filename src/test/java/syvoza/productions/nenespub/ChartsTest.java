/*
 * Checks that each entry of the charts tab opens Grafica for the selected baby, with a WebView URL
 * that carries the baby's sex, the chart kind and the measure points. It reuses next and tap from
 * BabiesAndMeasuresTest, so a chart opened from the tab must be the only activity started.
 */
package syvoza.productions.nenespub;

import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import syvoza.productions.nens.Grafica;
import syvoza.productions.nens.Nene;
import syvoza.productions.nens.NeneDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static syvoza.productions.nenespub.BabiesAndMeasuresTest.next;
import static syvoza.productions.nenespub.BabiesAndMeasuresTest.tap;

@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    /** Opens a chart from the charts tab; returns the page it loads, checked to be an asset. */
    private static String chart(mimenutab main, int position) throws IOException {
        // The chart's genre must equal the tapped position. The asset is found by cutting the file
        // prefix and the query from the URL, and opening it throws IOException when no such asset
        // exists.
        tap(main, R.id.listViewGrafica, position);
        Grafica chart = next(main, Grafica.class);
        assertEquals(position, chart.genre);
        String url = shadowOf((WebView) chart.findViewById(R.id.webView1)).getLastLoadedUrl();
        chart.getAssets().open(url.substring("file:///android_asset/".length(), url.indexOf('?'))).close();
        return url;
    }

    @Test
    public void chartsTabOpensEachChartOfTheSelectedBaby() throws IOException {
        NeneDatabase db = new NeneDatabase(RuntimeEnvironment.getApplication());
        db.insertNene(new Nene("0", "Hombre", 0, 0, 0, 0, 0, "cm"));
        db.insertNene(new Nene("ana", "Mujer", 0, 0, 0, 0, 0, "cm"));
        db.insertNene(new Nene("pau", "Hombre", 0, 0, 0, 0, 0, "in"));
        db.insertMeasure(new Nene("ana", "Mujer", 25, 4, 1000f, 1000f, 1000f, "cm"));
        db.insertMeasure(new Nene("ana", "Mujer", 2, 2, 58.5f, 5.5f, 39f, "cm"));
        db.insertMeasure(new Nene("ana", "Mujer", 1, 0, 54f, 4f, 37.5f, "cm"));
        db.insertMeasure(new Nene("pau", "Hombre", 3, 0, 24f, 13f, 16f, "in"));
        mimenutab main = Robolectric.buildActivity(mimenutab.class).setup().get();
        ListView charts = main.findViewById(R.id.listViewGrafica);
        assertEquals(3, charts.getCount());
        assertEquals(main.getString(R.string.altura), charts.getItemAtPosition(0));

        // The girl gets index2.html with se=M. Points 1.0 and 2.5 are 1 month 0 weeks and 2 months
        // 2 weeks; the 25-month row is left out, and positions 0, 1 and 2 give gr H, W and C.
        tap(main, R.id.listViewNene, 1);
        String height = chart(main, 0);
        assertTrue(height, height.startsWith("file:///android_asset/index2.html?wid="));
        assertTrue(height, height.endsWith("&se=M&gr=H&patx=1.0,2.5&paty=54.0,58.5&med=Meses"));
        assertTrue(chart(main, 1).endsWith("&se=M&gr=W&patx=1.0,2.5&paty=4.0,5.5&med=Meses"));
        assertTrue(chart(main, 2).endsWith("&se=M&gr=C&patx=1.0,2.5&paty=37.5,39.0&med=Meses"));

        // The boy measured in inches gets index3.html with se=H and a single point; med stays
        // Meses.
        tap(main, R.id.listViewNene, 2);
        String weight = chart(main, 1);
        assertTrue(weight, weight.startsWith("file:///android_asset/index3.html?wid="));
        assertTrue(weight, weight.endsWith("&se=H&gr=W&patx=3.0&paty=13.0&med=Meses"));
    }
}
