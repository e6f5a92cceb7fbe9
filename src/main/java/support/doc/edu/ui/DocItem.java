/*
 * Plain data holder for one doc entry, filled by DocDialogHelper.addItem.
 */
package support.doc.edu.ui;

public class DocItem {
    public String content;
    public String name;
    public int imageRes;
    public int width;
    public int height;
}
