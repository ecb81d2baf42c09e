/*
 * Checks, without a window, the separate steps applied to each map row: GetGenes reads the gene
 * names from the href, GetGeneCoordinates reads the rectangle, KEGG_Calculator turns ratios into
 * fold changes and reformats text, and FoldChange_Coloring picks the colours. The last test runs
 * ProcessMapRow against a data file and checks what it queues in KEGGData. That is the only test
 * that touches shared state, which the @After method resets.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules Process Request rests on: reading a map row, the fold change and its colour, and the
 * look-up in the data file.
 */
public class MapRulesTest
{
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	@After
	public void resetData()
	{
		KEGGData.resetKEGGData();
	}

	@Test
	public void getGenesReadsOneOrSeveralGenesAndOnlyFromBsuRows()
	{
		GetGenes one=new GetGenes("<area shape=rect coords=1,2,3,4 href=\"/dbget-bin/www_bget?bsu+pgi\" title=\"pgi\">");
		one.retrieveGeneInformation();
		assertTrue(one.isGeneRow);
		assertEquals(1, one.numberOfGenes);
		assertEquals("pgi", one.presentgene);

		// %20 separates several genes inside one href.
		GetGenes several=new GetGenes("<area shape=rect coords=1,2,3,4 href=\"/dbget-bin/www_bget?bsu+gapA%20pgk%20tpiA\" title=\"x\">");
		several.retrieveGeneInformation();
		assertEquals(3, several.numberOfGenes);
		assertEquals(Arrays.asList("gapA", "pgk", "tpiA"), several.GenesVector);

		// An href without bsu+ is not a gene row and yields no genes.
		GetGenes compound=new GetGenes("<area shape=rect coords=1,2,3,4 href=\"/dbget-bin/www_bget?compound+C00031\" title=\"x\">");
		compound.retrieveGeneInformation();
		assertFalse(compound.isGeneRow);
		assertEquals(0, compound.numberOfGenes);
	}

	@Test
	public void getGeneCoordinatesReadsTheRectangle()
	{
		// Leading spaces are tolerated, and the four numbers come back in the order x1, y1, x2,
		// y2.
		GetGeneCoordinates coordinates=new GetGeneCoordinates("  <area shape=rect coords=10,20,56,37 href=\"x\">");
		coordinates.retrieveCoordinates();
		assertEquals(Arrays.asList(10, 20, 56, 37), Arrays.asList(coordinates.x1, coordinates.y1, coordinates.x2, coordinates.y2));

		try
		{
			// A row with no coords part fails with NoSuchElementException and is not passed over.
			new GetGeneCoordinates("<area shape=rect").retrieveCoordinates();
			fail();
		}
		catch (NoSuchElementException expected) {}
	}

	@Test
	public void ratiosBecomeFoldChangesAndTheRatioLeavesTheSecondRow()
	{
		assertEquals(2f, KEGG_Calculator.Convert_Ratio_to_FoldChange(2f), 0f);
		assertEquals(1f, KEGG_Calculator.Convert_Ratio_to_FoldChange(1f), 0f);
		// Ratios of 1 or more are kept as they are, and a ratio below 1 becomes minus its
		// reciprocal: 0.25 gives -4.
		assertEquals(-4f, KEGG_Calculator.Convert_Ratio_to_FoldChange(0.25f), 0f);

		// The last token, the ratio, is dropped and the double space is collapsed. A line holding
		// only the ratio gives an empty string.
		assertEquals("abc def", KEGG_Calculator.removeRatio_in_SecondRow("abc  def 1.5"));
		assertEquals("", KEGG_Calculator.removeRatio_in_SecondRow("1.5"));
	}

	@Test
	public void coloursGrowWithTheFoldChangeUpToTheirCaps()
	{
		// 1.5 gives half red and 30 is held at full red. -3 gives half green, and -30 is held at a
		// green of 0.57.
		assertEquals(new Color(0.5f, 0f, 0f), FoldChange_Coloring.getUpregulatedColoring(1.5f));
		assertEquals(new Color(1f, 0f, 0f), FoldChange_Coloring.getUpregulatedColoring(30f));
		assertEquals(new Color(0f, 0.5f, 0f), FoldChange_Coloring.getDownregulatedColoring(-3f));
		assertEquals(new Color(0f, 0.57f, 0f), FoldChange_Coloring.getDownregulatedColoring(-30f));
	}

	@Test
	public void theDataFileIsSearchedWithoutCaseAndMissingGenesArePassedOver() throws Exception
	{
		new File(folder.getRoot(), "data").mkdirs();
		// PGK in upper case must still match pgk in the map row, and the empty third line comes
		// before tpiA.
		Files.write(new File(folder.getRoot(), "data/data.txt").toPath(), Arrays.asList(
			"PGK 2.7.2.3 0.4", "gapA 1.2.1.12 3.2", "", "tpiA 5.3.1.1 1.8"));
		SystemData.path=folder.getRoot().getPath() + "/";

		// The row lists pgk, fbaA, tpiA and gapA, and fbaA has no line in the data file.
		ProcessMapRow row=new ProcessMapRow(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB).createGraphics(),
			"<area shape=rect coords=5,6,51,23 href=\"/dbget-bin/www_bget?bsu+pgk%20fbaA%20tpiA%20gapA\" title=\"x\">");
		row.processRow();
		row.updateMap_forMultipleGenes();

		// tpiA stands after the blank line, which ends the scan.
		assertEquals(Arrays.asList("PGK", "gapA"), KEGGData.multipleGenes_geneName);
		// The queue follows the file's order and spelling and keeps the raw ratio, while the
		// second line carries the fold change: 0.4 becomes -2.50.
		assertEquals(Arrays.asList("0.4", "3.2"), KEGGData.multipleGenes_FoldChange);
		assertEquals("2.7.2.3 -2.50", KEGGData.multipleGenes_secondLineOfText.elementAt(0));
		// Each queued box starts at the row's x1, here 5.
		assertEquals(Arrays.asList("5", "5"), KEGGData.multipleGenes_X_Origin);
	}
}
