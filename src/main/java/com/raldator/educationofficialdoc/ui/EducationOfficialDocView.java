/*
 * Shows three tabs of preset quote cards in a list. When a card is shared, it renders that card to
 * a PNG in the file manager's save directory and passes the file to the share calls. The
 * constructor binds the views and the adapter. initData must then run before any tab or share
 * action, because it supplies the activity, the permission requester and the DocFileManager.
 * loadDocs rebuilds the static DocDialogHelper.items list and points the adapter at it. A share
 * first asks for storage permission. It then reuses an existing file, or captures a layout, saves
 * it on a background thread and shares the saved path.
 */
package com.raldator.educationofficialdoc.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import support.doc.edu.file.DocFileManager;
import support.doc.edu.ui.DocDialogHelper;
import support.doc.edu.ui.DocAdapter;
import support.doc.edu.ui.ScreenshotSaveTask;
import support.doc.edu.ui.ScreenshotShareHelper;
import support.doc.edu.ui.DocItem;
import support.common.view.bitmap.ViewBitmapUtils;
import lib.doc.base.permission.PermissionRequester;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EducationOfficialDocView extends BaseRemembranceDayConstraintLayout {

    
    public TextView tabOne, tabTwo, tabThree;
    public ConstraintLayout shareLayout;
    public ImageView wxImage;
    public TextView wxContent;
    public RecyclerView recyclerView;
    public DocAdapter adapter;
    public ImageView mainImage;
    /**
     * Only the constructor sets this, from its own argument. activity, fileManager and
     * permissionRequester stay null until initData runs.
     */
    public Context context;
    public BFYBaseActivity activity;
    public DocFileManager fileManager;
    public List<DocItem> docItems = new ArrayList<>();

    /**
     * Holds the file name chosen by the latest apply call. generateScreenshot reads it as the save
     * name, so an apply method must set it before the capture starts.
     */
    public String imagePath = "";
    public String imageName = "";

    public PermissionRequester permissionRequester;

    /**
     * The security label starts visible. initData may hide it once the package check passes. No
     * items are loaded here, so the list stays empty until initData calls loadDocs.
     */
    public EducationOfficialDocView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        findViewById(R.id.tvSecurity).setVisibility(VISIBLE);
        mainImage = findViewById(R.id.iv_src);
        shareLayout = findViewById(R.id.cl_share);
        wxImage = findViewById(R.id.iv_wx_src);
        wxContent = findViewById(R.id.tv_wx_content);
        recyclerView = findViewById(R.id.rv_edu_official_doc);

        tabOne = findViewById(R.id.tv_1);
        tabTwo = findViewById(R.id.tv_2);
        tabThree = findViewById(R.id.tv_3);

        initAdapter();

        tabOne.setOnClickListener(v -> {
            loadDocs(0);
        });

        tabTwo.setOnClickListener(v -> {
            loadDocs(1);
        });

        tabThree.setOnClickListener(v -> {
            loadDocs(2);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.view_education_official_doc;
    }

    
    /**
     * Handles the friend share. For an item named edu_style16_3 the file is
     * style_edu_style16_3.png. If that file already exists it is shared at once. Otherwise the
     * shareLayout card is filled in and captured. The style_ prefix keeps this image apart from
     * the one applyImageDoc saves for the same item.
     */
    public final void applyStyleDoc(DocItem docItem) {
        if (docItem == null) {
            return;
        }
        imageName = "style_" + docItem.name + ".png";
        imagePath = fileManager.getSaveDir() + "/" + imageName;
        File imageFile = new File(imagePath);
        if (imageFile.exists()) {
            fileManager.shareImage(context, imagePath);
        } else {
            showWxShare(docItem);
        }
    }

    /**
     * Handles the moments share. For edu_style16_3 the file is edu_style16_3.png. An existing file
     * is shared together with the item's content as text. Otherwise the main image is sized and
     * captured, then shared with that text once it is saved.
     */
    public final void applyImageDoc(DocItem docItem) {
        if (docItem == null || fileManager == null) {
            return;
        }
        imageName = docItem.name + ".png";
        imagePath = fileManager.getSaveDir() + "/" + imageName;
        File imageFile = new File(imagePath);
        if (imageFile.exists()) {
            fileManager.shareImageWithText(context, imagePath, docItem.content);
        } else {
            showMainImage(docItem);
        }
    }

    /**
     * Highlights the tab whose index matches and resets the other two. An index outside 0 to 2
     * leaves all three unselected.
     */
    public final void updateTabs(int index) {
        tabOne.setBackgroundResource(index == 0? R.mipmap.background_text_edu : R.drawable.background_none_edu);
        tabTwo.setBackgroundResource(index == 1? R.mipmap.background_text_edu : R.drawable.background_none_edu);
        tabThree.setBackgroundResource(index == 2? R.mipmap.background_text_edu : R.drawable.background_none_edu);
        // These are ARGB ints. The selected tab gets a fully opaque color, and the others get
        // white with 0xBF alpha, about 75 percent opaque.
        tabOne.setTextColor(index == 0? 0xFF5E4B37 : 0xBFFFFFFF);
        tabTwo.setTextColor(index == 1? 0xFF5E4B37 : 0xBFFFFFFF);
        tabThree.setTextColor(index == 2? 0xFF5E4B37 : 0xBFFFFFFF);
    }

    /**
     * Runs from the constructor, before initData. The listener callbacks therefore read activity
     * and permissionRequester only when tapped, and they fail if initData has not run.
     */
    public final void initAdapter() {
        adapter = new DocAdapter(context, docItems, new DocAdapter.DocItemListener() {

            @Override
            public void onShareFriend(DocItem docItem) {
                // The apply step runs only after the requester grants both storage permissions.
                // The first string is a request key, which differs between the friend and moments
                // shares.
                permissionRequester.requestPermissions(activity, "eduODV_storage1_general", "存储权限:保存图片到系统相册并转发给微信好友", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, () -> {
                    applyStyleItem(docItem);
                });
            }

            private void applyStyleItem(DocItem docItem) {
                applyStyleDoc(docItem);
            }

            @Override
            public void onShareMoments(DocItem docItem) {
                permissionRequester.requestPermissions(activity, "eduODV_storage2_general", "存储权限:保存图片到系统相册并转发给微信朋友圈", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, () -> {
                    applyImageItem(docItem);
                });
            }

            private void applyImageItem(DocItem docItem) {
                applyImageDoc(docItem);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must run after construction and before any tab or share action. It creates the
     * DocFileManager from the security string, then shows the first tab.
     */
    public void initData(BFYBaseActivity activity, String security, PermissionRequester permissionRequester) {
        this.activity = activity;
        this.permissionRequester = permissionRequester;
        fileManager = new DocFileManager(activity, security);
        // Hides the security label only when SecurityVerify accepts this package name with the
        // given security string.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), security) ? GONE : VISIBLE);
        loadDocs(0);
    }

    /**
     * Each case adds its fixed cards through addItem. An unknown index adds none, so the list
     * holds just the trailing item.
     */
    public final void loadDocs(int index) {
        // Replaces the shared static list instead of clearing it, so anyone still holding the old
        // list keeps its contents.
        DocDialogHelper.items = new ArrayList<>();
        switch (index) {
            case 0:
                DocDialogHelper.addItem("把圈子变小，把语言变干净，把成绩往上提，把故事往心里收一收，现在想要的以后都会有。", "edu_style16_1", R.mipmap.icon_src_1_edu, 488, 581);
                DocDialogHelper.addItem("把温柔碾碎放入生活的缝隙中。", "edu_style16_2", R.mipmap.icon_src_2_edu, 588, 585);
                DocDialogHelper.addItem("治愈生活的良方就是保持对生活的热爱。", "edu_style16_3", R.mipmap.icon_src_3_edu, 759, 753);
                DocDialogHelper.addItem("见者有份好事发生。", "edu_style16_4", R.mipmap.icon_src_4_edu, 681, 680);
                DocDialogHelper.addItem("揣着一口袋的开心满载而归。", "edu_style16_5", R.mipmap.icon_src_5_edu, 491, 588);
                DocDialogHelper.addItem("向生活请个假今天做个快乐的废物。", "edu_style16_6", R.mipmap.icon_src_6_edu, 583, 581);
                DocDialogHelper.addItem("吃喝搬运工。", "edu_style16_7", R.mipmap.icon_src_7_edu, 611, 577);
                DocDialogHelper.addItem("永远有变得更好的可能。", "edu_style16_8", R.mipmap.icon_src_8_edu, 615, 581);
                DocDialogHelper.addItem("本人今日限定去糖加冰。", "edu_style16_9", R.mipmap.icon_src_9_edu, 1022, 573);
                DocDialogHelper.addItem("看似鸡零狗碎的神火碎片却是通往快乐星球的秘密隧道。", "edu_style16_10", R.mipmap.icon_src_10_edu, 618, 573);
                DocDialogHelper.addItem("努力生活是头等大事。", "edu_style16_11", R.mipmap.icon_src_11_edu, 588, 583);
                DocDialogHelper.addItem("欢迎收看今日碎碎念专栏。", "edu_style16_12", R.mipmap.icon_src_12_edu, 682, 512);
                break;
            case 1:
                DocDialogHelper.addItem("你要记得所有人都爱你，不需要为一些小小的烦扰而驻足，你大步地往前走 我的拥抱随时奉上。", "edu_style16_1_1", R.mipmap.icon_src_1_1_edu, 641, 532);
                DocDialogHelper.addItem("友谊就是志同道合三观一致。", "edu_style16_1_2", R.mipmap.icon_src_1_2_edu, 726, 600);
                DocDialogHelper.addItem("她是世界上最美好的女孩子，幸好我也是女孩子 可以一直陪在她身边。", "edu_style16_1_3", R.mipmap.icon_src_1_3_edu, 633, 638);
                DocDialogHelper.addItem("曲奇和你都是我私藏的小星球。", "edu_style16_1_4", R.mipmap.icon_src_1_4_edu, 585, 781);
                DocDialogHelper.addItem("很值得感恩的是在交朋友的这件事上运气都还算不错。", "edu_style16_1_5", R.mipmap.icon_src_1_5_edu, 579, 582);
                DocDialogHelper.addItem("希望你坚定不移的站在我这边，在阳光大道 手牵手 肩并肩。", "edu_style16_1_6", R.mipmap.icon_src_1_6_edu, 784, 532);
                DocDialogHelper.addItem("说好陪你看每一场日落，可千万记得别赶我下车呀。", "edu_style16_1_7", R.mipmap.icon_src_1_7_edu, 452, 344);
                DocDialogHelper.addItem("酒肉朋友不是喝酒吃肉的朋友，而是我有一口肉吃 就有你一口酒喝的朋友。", "edu_style16_1_8", R.mipmap.icon_src_1_8_edu, 934, 583);
                DocDialogHelper.addItem("因为你懂我的欲言又止 也懂我的口是心非。", "edu_style16_1_9", R.mipmap.icon_src_1_9_edu, 451, 347);
                DocDialogHelper.addItem("世界需要讲道理但我最偏心你。", "edu_style16_1_10", R.mipmap.icon_src_1_10_edu, 446, 334);
                DocDialogHelper.addItem("庆幸在这个可能不会很长的一生，有人可以陪我慢慢走。", "edu_style16_1_11", R.mipmap.icon_src_1_11_edu, 967, 771);
                break;
            case 2:
                DocDialogHelper.addItem("书包很重，但跟我的未来相比，它轻如鸿毛。", "edu_style16_2_1", R.mipmap.icon_src_2_1_edu, 659, 774);
                DocDialogHelper.addItem("自我批评，这是一所严酷的培养良心的学校。", "edu_style16_2_2", R.mipmap.icon_src_2_2_edu, 441, 382);
                DocDialogHelper.addItem("应该学会克制自己。克制，才能达到谅解，萌发友谊和感情。", "edu_style16_2_3", R.mipmap.icon_src_2_3_edu, 757, 754);
                DocDialogHelper.addItem("以人为鉴，明白非常，是使人能够反省的妙法。", "edu_style16_2_4", R.mipmap.icon_src_2_4_edu, 908, 636);
                DocDialogHelper.addItem("哪怕对自己的一点小小的克制，也会使人变得强而有力。", "edu_style16_2_5", R.mipmap.icon_src_2_5_edu, 440, 557);
                DocDialogHelper.addItem("有了自制力，就不会向人翻脸，或暴露出足以引起不幸的弱点来。", "edu_style16_2_6", R.mipmap.icon_src_2_6_edu, 595, 627);
                DocDialogHelper.addItem("要找出时间来考虑一下，一天中做了些什么：是正号还是负号。假如是正号--很好，假如是负号，那就采取措施。", "edu_style16_2_7", R.mipmap.icon_src_2_7_edu, 918, 742);
                DocDialogHelper.addItem("天下无万能的人，人贵有自知之明。", "edu_style16_2_8", R.mipmap.icon_src_2_8_edu, 934, 543);
                DocDialogHelper.addItem("我的确时时解剖别人，然而更多的是更无情面地解剖我自己。", "edu_style16_2_9", R.mipmap.icon_src_2_9_edu, 451, 774);
                DocDialogHelper.addItem("反省是一面莹澈的镜子，它可以照见心灵上的玷污。", "edu_style16_2_10", R.mipmap.icon_src_2_10_edu, 438, 467);
                DocDialogHelper.addItem("人有了规划，哪怕只是一个雏形，一个念想，整颗心都会跟着安定了下来。", "edu_style16_2_11", R.mipmap.icon_src_2_11_edu, 562, 571);
                DocDialogHelper.addItem("每天马不停蹄的努力，终有一天努力会带给自己收获。", "edu_style16_2_12", R.mipmap.icon_src_2_12_edu, 928, 765);
                DocDialogHelper.addItem("没有等出来的辉煌，只有闯出来的美丽。\n", "edu_style16_2_13", R.mipmap.icon_src_2_13_edu, 594, 574);
                break;
        }

        // Every tab ends with this extra item. Only its content is set here.
        DocItem docItem = new DocItem();
        docItem.content = "免责水印";
        DocDialogHelper.items.add(docItem);
        // The adapter is pointed at the new list by hand before notifyDataSetChanged, because the
        // list object changes on every call.
        this.docItems = DocDialogHelper.items;
        adapter.items = this.docItems;
        adapter.notifyDataSetChanged();
        updateTabs(index);
        recyclerView.scrollToPosition(0);
        
    }

    public final void showWxShare(DocItem docItem) {
        wxImage.setImageResource(docItem.imageRes);
        wxContent.setText(docItem.content);
        DocDialogHelper.showLoading(context, "图片文案制作中...");
        // Passes empty text, so the friend share carries no text.
        generateScreenshot(shareLayout, "");
    }

    /**
     * The view takes the item's own width and height before the image is set, so the capture
     * matches the card's size.
     */
    public final void showMainImage(DocItem docItem) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mainImage.getLayoutParams();
        layoutParams.width = docItem.width;
        layoutParams.height = docItem.height;
        mainImage.setLayoutParams(layoutParams);
        mainImage.setImageResource(docItem.imageRes);
        DocDialogHelper.showLoading(context, "图片文案制作中...");
        // Posting delays the capture until after the pending layout pass, so the new size and
        // image are applied. The check skips the capture if the activity is closing by then.
        mainImage.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    EducationOfficialDocView.this.generateScreenshot(mainImage, docItem.content);
                }
            }
        });
    }

    /**
     * Draws the view into a bitmap on the calling thread, then saves it through ScreenshotSaveTask
     * on a new thread. Both callbacks dismiss the loading dialog. onSaved shares the saved path
     * with the text given here.
     */
    public final void generateScreenshot(View view, String text) {
        try {
            ScreenshotShareHelper screenshotShareHelper = new ScreenshotShareHelper(activity, fileManager.getSaveDir());
            // The name is copied now, so the background save uses the name set by the apply call
            // that started this capture.
            String saveName = this.imageName;
            ScreenshotShareHelper.ShareCallback shareCallback = new ScreenshotShareHelper.ShareCallback() {
                @Override
                public void onSaved(String path) {
                    DocDialogHelper.dismissLoading();
                    // Shares the file this request saved, with the text passed in.
                    fileManager.shareImageWithText(context, path, text);
                }

                @Override
                public void onFailed(String name, Exception e) {
                    DocDialogHelper.dismissLoading();
                    Toast.makeText(context, "图片生成中失败", Toast.LENGTH_SHORT).show();
                }
            };
            Bitmap screenshotBitmap = ViewBitmapUtils.createBitmap(view);
            new Thread(new ScreenshotSaveTask(screenshotShareHelper, screenshotBitmap, saveName, shareCallback)).start();
        } catch (Exception e) {
            e.printStackTrace();
            // runOnUiThread needs the activity. Without one, the error is only printed.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DocDialogHelper.dismissLoading();
                    Toast.makeText(context, "图片生成中失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
