package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

/**
 * Catalog (one-letter family) holds a Book (MessageWriter family) that holds a Chapter and a
 * Revision; non-ASCII strings go out in GBK (writeString) and UTF-8 (writeEncodedString). The
 * nested sizes must match the bytes written, or the parse of the outer message breaks.
 */
public class ProtoRuntimeTest {

    @Test
    public void nestedMessageWithChineseStringsRoundTrips() throws Exception {
        Chapter chapter = Chapter.newBuilder().setTitle("第一章").setDescription("金币")
                .setNumber(1).setStartPage(3).build();
        Revision revision = Revision.newBuilder().setName("金币").setCount(-2).build();
        Book book = Book.newBuilder().setTitle("金币场").setPageCount(300).addChapters(chapter)
                .addImages(revision).setViews(7).build();
        Catalog catalog = Catalog.newBuilder().setName("商城").setCount(1).addEntry(book)
                .setVersion("v金").buildPartial();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoWriter writer = ProtoWriter.newInstance(out);
        catalog.writeTo(writer);
        byte[] data = writer.toByteArray();
        assertEquals(catalog.getSerializedSize(), data.length);

        CatalogBuilder builder = Catalog.newBuilder();
        builder.mergeFrom(data);
        Catalog parsed = builder.buildPartial();

        assertEquals("商城", parsed.getName());
        assertEquals("v金", parsed.getVersion());
        assertEquals(1, parsed.getEntryCount());
        Book parsedBook = parsed.getEntry(0);
        assertEquals("金币场", parsedBook.getTitle());
        assertEquals(300, parsedBook.getPageCount());
        assertEquals(7, parsedBook.getViews());
        assertEquals("第一章", parsedBook.getChapters().get(0).getTitle());
        assertEquals("金币", parsedBook.getChapters().get(0).getDescription());
        assertEquals(3, parsedBook.getChapters().get(0).getStartPage());
        assertEquals("金币", parsedBook.getImages().get(0).getName());
        assertEquals(-2, parsedBook.getImages().get(0).getCount());
    }
}
