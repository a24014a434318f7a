/*
 * Keeps three static 72-byte buffers, one per tab index 0 to 2, plus helpers that map a tab index
 * to a vehicle-type byte, a tab image id or an EditText in the activity. setPrev copies caller
 * data into the buffer chosen by index, and getPrev reads the same buffers back with its own index
 * mapping. All state is static, so every caller shares it.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util;

import android.app.Activity;
import android.widget.EditText;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;

public class forEdit {
    private static final String TAG = forEdit.class.getSimpleName();
    public Activity activity = null;

    /**
     * setPrev copies srcArray.length bytes into a buffer. A source longer than 72 throws
     * IndexOutOfBoundsException, and a shorter one leaves the remaining bytes from earlier copies
     * in place.
     */
    private static byte[] prevT = new byte[72];
    private static byte[] prevT1 = new byte[72];
    private static byte[] prevT2 = new byte[72];

    public forEdit(Activity _activity) {
        this.activity = _activity;
    }

    /**
     * Indexes other than 0, 1 and 2 fall through the switch and copy nothing.
     */
    public static void setPrev(int index,byte[] srcArray) {
        switch (index) {
            case 0 :
                System.arraycopy(srcArray,0,prevT,0,srcArray.length);
                break;
            case 1:
                System.arraycopy(srcArray,0,prevT1,0,srcArray.length);
                break;
            case 2:
                System.arraycopy(srcArray,0,prevT2,0,srcArray.length);
                break;
        }
    }
    private static byte[] getPrev(int index) {
        // Unlike setPrev, any index other than 0 or 1, including a negative one, returns prevT2.
        return (index==0?prevT:(index==1)?prevT1:prevT2);
    }
    private static int get_v_Type(int currentTab,byte[] mv_Type) {
        //Vehicle type 설정 #0,1,2
        int tv_type = 0;
        switch (currentTab) {
            default :
                // The default branch serves tab 0 and any unmatched tab. A stored byte of 0xFF
                // reads as -1 and becomes 21, while tabs 1 and 2 return their byte unchanged, even
                // -1.
                tv_type = mv_Type[0];
                if(tv_type == -1)	 tv_type = 21;
                break;
            case 1:
                tv_type = mv_Type[1];
                break;
            case 2:
                tv_type = mv_Type[2];
                break;
        }
        return tv_type;
    }
    private static int get_ImageId(int currentTab) {
        //Tab에 있는 무게 자동차 이미지 Resource
        int mImageView = R.id.imageView211;
        // Tabs outside 0 to 2 keep the imageView211 id set above.
        switch (currentTab) {
            case 0:
                mImageView = R.id.imageView211;
                break;
            case 1:
                mImageView = R.id.imageView221;
                break;
            case 2:
                mImageView = R.id.imageView231;
                break;
        }
        return mImageView;
    }

    /**
     * Only tab 0 resolves a view. TypeId 2, 6, 10 and so on up to 34, in steps of 4, each pick one
     * row id, and any other TypeId falls back to the id used for 10. Every other tab returns null,
     * as does findViewById when the id is absent.
     */
    private static EditText getButton(Activity activity, int TypeId,int currentTab) {
        //Tab에 있는 버튼 ID Return
        EditText button1;
        button1 = null;
        if(currentTab ==0){
            switch (TypeId){
                case 2:
                    button1 = (EditText) activity.findViewById(R.id.btn_ar1_a_c1);
                    break;
                case 6:
                    button1 = (EditText) activity.findViewById(R.id.btn_br1_a_c1);
                    break;
                case 10:
                    button1 = (EditText) activity.findViewById(R.id.btn_cr1_a_c1);
                    break;
                case 14:
                    button1 = (EditText) activity.findViewById(R.id.btn_dr1_a_c1);
                    break;
                case 18:
                    button1 = (EditText) activity.findViewById(R.id.btn_er1_a_c1);
                    break;
                case 22:
                    button1 = (EditText) activity.findViewById(R.id.btn_fr1_a_c1);
                    break;
                case 26:
                    button1 = (EditText) activity.findViewById(R.id.btn_gr1_a_c1);
                    break;
                case 30:
                    button1 = (EditText) activity.findViewById(R.id.btn_hr1_a_c1);
                    break;
                case 34:
                    button1 = (EditText) activity.findViewById(R.id.btn_ir1_a_c1);
                    break;

                default:
                    button1 = (EditText) activity.findViewById(R.id.btn_cr1_a_c1);
                    break;
            }
        }
        return button1;
    }
}
