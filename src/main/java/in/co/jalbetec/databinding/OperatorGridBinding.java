/*
 * Binds a large layout of grouped containers and images. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into an 82-slot array. The private
 * constructor casts slots 1 to 81 to ImageView or LinearLayout and hands them to
 * OperatorSelectBinding, keeping slot 0, the root LinearLayout, for itself. Slots come from the
 * viewsWithIds table, so that table, the array size and the argument list must change together. No
 * variables are bound; one dirty flag, set by invalidateAll and cleared by executeBindings, tracks
 * whether a rebind is pending.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class OperatorGridBinding extends OperatorSelectBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Read by mapBindings: a view whose id is a key here lands at that slot of the bindings array.
     * Six containers (1, 18, 31, 44, 67, 73) each come before their items. An item is usually a
     * LinearLayout at one slot with its ImageView at the next.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 17 hold a container at 1, then item layouts at even slots, each followed by
        // its image at the next odd slot (2 with 3, up to 16 with 17).
        viewsWithIds.put(R.id.layoutPrepaidOperators, 1);
        viewsWithIds.put(R.id.layoutAirtelPrepaid, 2);
        viewsWithIds.put(R.id.imgAirtelPrepaid, 3);
        viewsWithIds.put(R.id.layoutIdeaPrepaid, 4);
        viewsWithIds.put(R.id.imgIdeaPrepaid, 5);
        viewsWithIds.put(R.id.layoutVodafonePrepaid, 6);
        viewsWithIds.put(R.id.imgVodafonePrepaid, 7);
        viewsWithIds.put(R.id.layoutJioPrepaid, 8);
        viewsWithIds.put(R.id.imgJioPrepaid, 9);
        viewsWithIds.put(R.id.layoutBSNLSpecialPrepaid, 10);
        viewsWithIds.put(R.id.imgBSNLSpecialPrepaid, 11);
        viewsWithIds.put(R.id.layoutBSNLNormalPrepaid, 12);
        viewsWithIds.put(R.id.imgBSNLNormalPrepaid, 13);
        viewsWithIds.put(R.id.layoutDocomoPrepaid, 14);
        viewsWithIds.put(R.id.imgDocomoPrepaid, 15);
        viewsWithIds.put(R.id.layoutDocomoSpecialPrepaid, 16);
        viewsWithIds.put(R.id.imgDocomoSpecialPrepaid, 17);
        // From 18 the pattern shifts by one: a container at 18, then layout and image pairs from
        // 19 with 20 through 29 with 30.
        viewsWithIds.put(R.id.layoutDTHOperators, 18);
        viewsWithIds.put(R.id.layoutAirtelDTH, 19);
        viewsWithIds.put(R.id.imgAirtelDTH, 20);
        viewsWithIds.put(R.id.layoutDishTvDTH, 21);
        viewsWithIds.put(R.id.imgDishTvDTH, 22);
        viewsWithIds.put(R.id.layoutSunTvDTH, 23);
        viewsWithIds.put(R.id.imgSunTvDTH, 24);
        viewsWithIds.put(R.id.layoutBigTvDTH, 25);
        viewsWithIds.put(R.id.imgBigTvDTH, 26);
        viewsWithIds.put(R.id.layoutTataSkyDTH, 27);
        viewsWithIds.put(R.id.imgTataSkyDTH, 28);
        viewsWithIds.put(R.id.layoutVideoconDTH, 29);
        viewsWithIds.put(R.id.imgVideoconDTH, 30);
        // A container at 31, then pairs from 32 with 33 through 42 with 43.
        viewsWithIds.put(R.id.layoutPostpaidOperators, 31);
        viewsWithIds.put(R.id.layoutAirtelPostpaid, 32);
        viewsWithIds.put(R.id.imgAirtelPostpaid, 33);
        viewsWithIds.put(R.id.layoutIdeaPostpaid, 34);
        viewsWithIds.put(R.id.imgIdeaPostpaid, 35);
        viewsWithIds.put(R.id.layoutVodafonePostpaid, 36);
        viewsWithIds.put(R.id.imgVodafonePostpaid, 37);
        viewsWithIds.put(R.id.layoutDocomoPostpaid, 38);
        viewsWithIds.put(R.id.imgDocomoPostpaid, 39);
        viewsWithIds.put(R.id.layoutBSNLPostpaid, 40);
        viewsWithIds.put(R.id.imgBSNLPostpaid, 41);
        viewsWithIds.put(R.id.layoutJioPostpaid, 42);
        viewsWithIds.put(R.id.imgJioPostpaid, 43);
        // A container at 44, then pairs from 45 with 46 through 65 with 66.
        viewsWithIds.put(R.id.layoutElectricityOperators, 44);
        viewsWithIds.put(R.id.layoutDGVCL, 45);
        viewsWithIds.put(R.id.imgDGVCL, 46);
        viewsWithIds.put(R.id.layoutUGVCL, 47);
        viewsWithIds.put(R.id.imgUGVCL, 48);
        viewsWithIds.put(R.id.layoutBestMumbai, 49);
        viewsWithIds.put(R.id.imgBestMumbai, 50);
        viewsWithIds.put(R.id.layoutMGVCL, 51);
        viewsWithIds.put(R.id.imgMGVCL, 52);
        viewsWithIds.put(R.id.layoutPGVCL, 53);
        viewsWithIds.put(R.id.imgPGVCL, 54);
        viewsWithIds.put(R.id.layoutMSEDC, 55);
        viewsWithIds.put(R.id.imgMSEDC, 56);
        viewsWithIds.put(R.id.layoutpspcl, 57);
        viewsWithIds.put(R.id.imgPSPCL, 58);
        viewsWithIds.put(R.id.layoutUPPCL, 59);
        viewsWithIds.put(R.id.imgUPPCL, 60);
        viewsWithIds.put(R.id.layoutTataPowerMumbai, 61);
        viewsWithIds.put(R.id.imgTataPower, 62);
        viewsWithIds.put(R.id.layoutMPPKVVCL, 63);
        viewsWithIds.put(R.id.imgMPPKVVCL, 64);
        viewsWithIds.put(R.id.layoutUPCL, 65);
        viewsWithIds.put(R.id.imgUpcl, 66);
        // A container at 67, then pairs 68 with 69 and 70 with 71, while slot 72 is a layout with
        // no image after it.
        viewsWithIds.put(R.id.layoutGasOperator, 67);
        viewsWithIds.put(R.id.layoutIndianOil, 68);
        viewsWithIds.put(R.id.imgIndianOil, 69);
        viewsWithIds.put(R.id.layoutBharatGas, 70);
        viewsWithIds.put(R.id.imgBharatGas, 71);
        viewsWithIds.put(R.id.layouthpgas, 72);
        // A container at 73 whose items are not strict pairs: 74 with 75 and 76 with 77 pair, 78
        // is a layout alone, 79 with 80 pair, and 81 is an image mapped last.
        viewsWithIds.put(R.id.layoutInsuranceOperator, 73);
        viewsWithIds.put(R.id.layoutAegon, 74);
        viewsWithIds.put(R.id.imgAegon, 75);
        viewsWithIds.put(R.id.layoutBajajAllianz, 76);
        viewsWithIds.put(R.id.imgBajajAllianz, 77);
        viewsWithIds.put(R.id.layoutMagma, 78);
        viewsWithIds.put(R.id.layoutAviva, 79);
        viewsWithIds.put(R.id.imgAviva, 80);
        viewsWithIds.put(R.id.imgBajajAlliaznce, 81);
    }

    private final LinearLayout rootLayout;

    /**
     * Begins at -1 with all bits set; the constructor's invalidateAll replaces it with 1, and any
     * nonzero value reads as a pending rebind.
     */
    private long dirtyFlags = -1;

    public OperatorGridBinding(DataBindingComponent bindingComponent, View root) {
        // 82 slots: the root at 0 plus ids 1 to 81. Any mapped id missing from the inflated layout
        // leaves a null slot, which the casts pass on as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, includes, viewsWithIds));
    }
    private OperatorGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run ImageViews first (37) and then LinearLayouts (44), each run in ASCII order
        // of id name, and their positions must match the superclass constructor's parameters. The
        // first argument is bindings[75] and the last bindings[57], and every slot from 1 to 81 is
        // passed exactly once.
        super(bindingComponent, root, 0
                , (ImageView) bindings[75]
                , (ImageView) bindings[20]
                , (ImageView) bindings[33]
                , (ImageView) bindings[3]
                , (ImageView) bindings[80]
                , (ImageView) bindings[13]
                , (ImageView) bindings[41]
                , (ImageView) bindings[11]
                , (ImageView) bindings[77]
                , (ImageView) bindings[81]
                , (ImageView) bindings[50]
                , (ImageView) bindings[71]
                , (ImageView) bindings[26]
                , (ImageView) bindings[46]
                , (ImageView) bindings[22]
                , (ImageView) bindings[39]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[35]
                , (ImageView) bindings[5]
                , (ImageView) bindings[69]
                , (ImageView) bindings[43]
                , (ImageView) bindings[9]
                , (ImageView) bindings[52]
                , (ImageView) bindings[64]
                , (ImageView) bindings[56]
                , (ImageView) bindings[54]
                , (ImageView) bindings[58]
                , (ImageView) bindings[24]
                , (ImageView) bindings[62]
                , (ImageView) bindings[28]
                , (ImageView) bindings[48]
                , (ImageView) bindings[60]
                , (ImageView) bindings[66]
                , (ImageView) bindings[30]
                , (ImageView) bindings[37]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[74]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[79]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[76]
                , (LinearLayout) bindings[49]
                , (LinearLayout) bindings[70]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[67]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[68]
                , (LinearLayout) bindings[73]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[63]
                , (LinearLayout) bindings[55]
                , (LinearLayout) bindings[78]
                , (LinearLayout) bindings[53]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[61]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[47]
                , (LinearLayout) bindings[65]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[72]
                , (LinearLayout) bindings[57]
        );
        // The root is kept here as a private field rather than passed up. Its tag is cleared
        // before setRootTag links this binding to the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag consistent when invalidateAll and executeBindings run on
        // different threads.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. It returns true from construction or
        // invalidateAll until executeBindings runs, since nothing else changes the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only resets the flag; with no bound variables there are no view updates to apply.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
