/*
 * Holds the operator picker's views as public final fields: 37 ImageViews followed by 44
 * LinearLayouts. A subclass locates the views and passes them to the constructor. The constructor
 * forwards bindingComponent, root and localFieldCount to ViewDataBinding and copies its 81 view
 * arguments one to one into the fields of the same name. Argument position is the whole contract
 * with that subclass: within each run every view shares one type, so two swapped arguments compile
 * and silently bind the wrong tile. Nothing is checked or transformed on the way in.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the operator picker binding: a group of tiles per category, a tile per operator.
 */
public abstract class OperatorSelectBinding extends ViewDataBinding {
    /**
     * The ImageView run is sorted by name in character-code order, capitals before lower case, so
     * an all-capital name sorts before a mixed-case one with the same leading letter. The
     * parameters and the assignments repeat this order exactly.
     */
    public final ImageView imgAegon;
    public final ImageView imgAirtelDTH;
    public final ImageView imgAirtelPostpaid;
    public final ImageView imgAirtelPrepaid;
    public final ImageView imgAviva;
    public final ImageView imgBSNLNormalPrepaid;
    public final ImageView imgBSNLPostpaid;
    public final ImageView imgBSNLSpecialPrepaid;
    public final ImageView imgBajajAllianz;
    public final ImageView imgBajajAlliaznce;
    public final ImageView imgBestMumbai;
    public final ImageView imgBharatGas;
    public final ImageView imgBigTvDTH;
    public final ImageView imgDGVCL;
    public final ImageView imgDishTvDTH;
    public final ImageView imgDocomoPostpaid;
    public final ImageView imgDocomoPrepaid;
    public final ImageView imgDocomoSpecialPrepaid;
    public final ImageView imgIdeaPostpaid;
    public final ImageView imgIdeaPrepaid;
    public final ImageView imgIndianOil;
    public final ImageView imgJioPostpaid;
    public final ImageView imgJioPrepaid;
    public final ImageView imgMGVCL;
    public final ImageView imgMPPKVVCL;
    public final ImageView imgMSEDC;
    public final ImageView imgPGVCL;
    public final ImageView imgPSPCL;
    public final ImageView imgSunTvDTH;
    public final ImageView imgTataPower;
    public final ImageView imgTataSkyDTH;
    public final ImageView imgUGVCL;
    public final ImageView imgUPPCL;
    public final ImageView imgUpcl;
    public final ImageView imgVideoconDTH;
    public final ImageView imgVodafonePostpaid;
    /**
     * The ImageView run ends here at view argument 37; the next parameter is the first
     * LinearLayout.
     */
    public final ImageView imgVodafonePrepaid;
    /**
     * The LinearLayout run starts here and is not in strict name order. When adding a tile, put
     * its field, parameter and assignment at one matching position rather than re-sorting any one
     * list.
     */
    public final LinearLayout aegonLife;
    public final LinearLayout airtelDth;
    public final LinearLayout airtelPostpaid;
    public final LinearLayout airtelPrepaid;
    public final LinearLayout avivaLife;
    public final LinearLayout bsnlNormalPrepaid;
    public final LinearLayout bsnlPostpaid;
    public final LinearLayout bsnlSpecialPrepaid;
    public final LinearLayout bajajAllianz;
    public final LinearLayout bestMumbai;
    public final LinearLayout bpcl;
    public final LinearLayout bigTv;
    public final LinearLayout dgvcl;
    /**
     * Counting view arguments from 1, the six category layouts take positions 51 (dthLayout), 56,
     * 57, 61, 69 and 70 (prepaidLayout). They have the same type as the tile layouts around them,
     * so a subclass must pass them exactly there.
     */
    public final LinearLayout dthLayout;
    public final LinearLayout dishTv;
    public final LinearLayout docomoPostpaid;
    public final LinearLayout docomoPrepaid;
    public final LinearLayout docomoSpecialPrepaid;
    public final LinearLayout electricityLayout;
    public final LinearLayout gasLayout;
    public final LinearLayout ideaPostpaid;
    public final LinearLayout ideaPrepaid;
    public final LinearLayout indaneGas;
    public final LinearLayout insuranceLayout;
    public final LinearLayout jioPostpaid;
    public final LinearLayout jioPrepaid;
    public final LinearLayout mgvcl;
    public final LinearLayout mppkvvcl;
    public final LinearLayout msedc;
    public final LinearLayout magmaHdi;
    public final LinearLayout pgvcl;
    public final LinearLayout postpaidLayout;
    public final LinearLayout prepaidLayout;
    public final LinearLayout sunTv;
    public final LinearLayout tataPowerMumbai;
    public final LinearLayout tataSky;
    public final LinearLayout ugvcl;
    public final LinearLayout upcl;
    public final LinearLayout uppcl;
    public final LinearLayout videoconD2h;
    public final LinearLayout vodafonePostpaid;
    public final LinearLayout vodafonePrepaid;
    /**
     * The last two layouts come after the other tiles, at view positions 80 and 81. The parameter
     * list and the assignments keep them last too, so the three lists still line up index for
     * index.
     */
    public final LinearLayout hpcl;
    public final LinearLayout pspcl;

    /**
     * bindingComponent is typed Object and, with localFieldCount, is only passed to the
     * superclass. The class is abstract and the constructor protected, so instances come only from
     * subclasses.
     */
    protected OperatorSelectBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imgAegon
            , ImageView imgAirtelDTH
            , ImageView imgAirtelPostpaid
            , ImageView imgAirtelPrepaid
            , ImageView imgAviva
            , ImageView imgBSNLNormalPrepaid
            , ImageView imgBSNLPostpaid
            , ImageView imgBSNLSpecialPrepaid
            , ImageView imgBajajAllianz
            , ImageView imgBajajAlliaznce
            , ImageView imgBestMumbai
            , ImageView imgBharatGas
            , ImageView imgBigTvDTH
            , ImageView imgDGVCL
            , ImageView imgDishTvDTH
            , ImageView imgDocomoPostpaid
            , ImageView imgDocomoPrepaid
            , ImageView imgDocomoSpecialPrepaid
            , ImageView imgIdeaPostpaid
            , ImageView imgIdeaPrepaid
            , ImageView imgIndianOil
            , ImageView imgJioPostpaid
            , ImageView imgJioPrepaid
            , ImageView imgMGVCL
            , ImageView imgMPPKVVCL
            , ImageView imgMSEDC
            , ImageView imgPGVCL
            , ImageView imgPSPCL
            , ImageView imgSunTvDTH
            , ImageView imgTataPower
            , ImageView imgTataSkyDTH
            , ImageView imgUGVCL
            , ImageView imgUPPCL
            , ImageView imgUpcl
            , ImageView imgVideoconDTH
            , ImageView imgVodafonePostpaid
            , ImageView imgVodafonePrepaid
            , LinearLayout aegonLife
            , LinearLayout airtelDth
            , LinearLayout airtelPostpaid
            , LinearLayout airtelPrepaid
            , LinearLayout avivaLife
            , LinearLayout bsnlNormalPrepaid
            , LinearLayout bsnlPostpaid
            , LinearLayout bsnlSpecialPrepaid
            , LinearLayout bajajAllianz
            , LinearLayout bestMumbai
            , LinearLayout bpcl
            , LinearLayout bigTv
            , LinearLayout dgvcl
            , LinearLayout dthLayout
            , LinearLayout dishTv
            , LinearLayout docomoPostpaid
            , LinearLayout docomoPrepaid
            , LinearLayout docomoSpecialPrepaid
            , LinearLayout electricityLayout
            , LinearLayout gasLayout
            , LinearLayout ideaPostpaid
            , LinearLayout ideaPrepaid
            , LinearLayout indaneGas
            , LinearLayout insuranceLayout
            , LinearLayout jioPostpaid
            , LinearLayout jioPrepaid
            , LinearLayout mgvcl
            , LinearLayout mppkvvcl
            , LinearLayout msedc
            , LinearLayout magmaHdi
            , LinearLayout pgvcl
            , LinearLayout postpaidLayout
            , LinearLayout prepaidLayout
            , LinearLayout sunTv
            , LinearLayout tataPowerMumbai
            , LinearLayout tataSky
            , LinearLayout ugvcl
            , LinearLayout upcl
            , LinearLayout uppcl
            , LinearLayout videoconD2h
            , LinearLayout vodafonePostpaid
            , LinearLayout vodafonePrepaid
            , LinearLayout hpcl
            , LinearLayout pspcl
    ) {
        // The superclass is built first. Each assignment below then stores its argument as given,
        // including null, so a view missing from the layout shows up only when a caller touches
        // that field.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the field order exactly: 37 images, then 44 layouts.
        this.imgAegon = imgAegon;
        this.imgAirtelDTH = imgAirtelDTH;
        this.imgAirtelPostpaid = imgAirtelPostpaid;
        this.imgAirtelPrepaid = imgAirtelPrepaid;
        this.imgAviva = imgAviva;
        this.imgBSNLNormalPrepaid = imgBSNLNormalPrepaid;
        this.imgBSNLPostpaid = imgBSNLPostpaid;
        this.imgBSNLSpecialPrepaid = imgBSNLSpecialPrepaid;
        this.imgBajajAllianz = imgBajajAllianz;
        this.imgBajajAlliaznce = imgBajajAlliaznce;
        this.imgBestMumbai = imgBestMumbai;
        this.imgBharatGas = imgBharatGas;
        this.imgBigTvDTH = imgBigTvDTH;
        this.imgDGVCL = imgDGVCL;
        this.imgDishTvDTH = imgDishTvDTH;
        this.imgDocomoPostpaid = imgDocomoPostpaid;
        this.imgDocomoPrepaid = imgDocomoPrepaid;
        this.imgDocomoSpecialPrepaid = imgDocomoSpecialPrepaid;
        this.imgIdeaPostpaid = imgIdeaPostpaid;
        this.imgIdeaPrepaid = imgIdeaPrepaid;
        this.imgIndianOil = imgIndianOil;
        this.imgJioPostpaid = imgJioPostpaid;
        this.imgJioPrepaid = imgJioPrepaid;
        this.imgMGVCL = imgMGVCL;
        this.imgMPPKVVCL = imgMPPKVVCL;
        this.imgMSEDC = imgMSEDC;
        this.imgPGVCL = imgPGVCL;
        this.imgPSPCL = imgPSPCL;
        this.imgSunTvDTH = imgSunTvDTH;
        this.imgTataPower = imgTataPower;
        this.imgTataSkyDTH = imgTataSkyDTH;
        this.imgUGVCL = imgUGVCL;
        this.imgUPPCL = imgUPPCL;
        this.imgUpcl = imgUpcl;
        this.imgVideoconDTH = imgVideoconDTH;
        this.imgVodafonePostpaid = imgVodafonePostpaid;
        this.imgVodafonePrepaid = imgVodafonePrepaid;
        // From here the assignments fill the LinearLayout fields, starting at view argument 38.
        this.aegonLife = aegonLife;
        this.airtelDth = airtelDth;
        this.airtelPostpaid = airtelPostpaid;
        this.airtelPrepaid = airtelPrepaid;
        this.avivaLife = avivaLife;
        this.bsnlNormalPrepaid = bsnlNormalPrepaid;
        this.bsnlPostpaid = bsnlPostpaid;
        this.bsnlSpecialPrepaid = bsnlSpecialPrepaid;
        this.bajajAllianz = bajajAllianz;
        this.bestMumbai = bestMumbai;
        this.bpcl = bpcl;
        this.bigTv = bigTv;
        this.dgvcl = dgvcl;
        this.dthLayout = dthLayout;
        this.dishTv = dishTv;
        this.docomoPostpaid = docomoPostpaid;
        this.docomoPrepaid = docomoPrepaid;
        this.docomoSpecialPrepaid = docomoSpecialPrepaid;
        // electricityLayout and gasLayout are adjacent arguments 56 and 57 of one type; swapping
        // them compiles and binds each field to the other's view.
        this.electricityLayout = electricityLayout;
        this.gasLayout = gasLayout;
        this.ideaPostpaid = ideaPostpaid;
        this.ideaPrepaid = ideaPrepaid;
        this.indaneGas = indaneGas;
        this.insuranceLayout = insuranceLayout;
        this.jioPostpaid = jioPostpaid;
        this.jioPrepaid = jioPrepaid;
        this.mgvcl = mgvcl;
        this.mppkvvcl = mppkvvcl;
        this.msedc = msedc;
        this.magmaHdi = magmaHdi;
        this.pgvcl = pgvcl;
        // postpaidLayout and prepaidLayout, arguments 69 and 70, are another adjacent pair of the
        // same type that only their order keeps apart.
        this.postpaidLayout = postpaidLayout;
        this.prepaidLayout = prepaidLayout;
        this.sunTv = sunTv;
        this.tataPowerMumbai = tataPowerMumbai;
        this.tataSky = tataSky;
        this.ugvcl = ugvcl;
        this.upcl = upcl;
        this.uppcl = uppcl;
        this.videoconD2h = videoconD2h;
        this.vodafonePostpaid = vodafonePostpaid;
        this.vodafonePrepaid = vodafonePrepaid;
        // These are the last statements. A new field added without an assignment here fails to
        // compile, because a blank final field must be assigned in every constructor.
        this.hpcl = hpcl;
        this.pspcl = pspcl;
    }
}
