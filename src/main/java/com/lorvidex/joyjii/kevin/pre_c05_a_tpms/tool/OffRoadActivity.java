/*
 * Shows and edits one pressure setting per axle for up to nine axles, and exchanges these settings
 * with a connected device through Utils.bSend and the static cHandler. onStart sends the OnOff_Set
 * and OnOff_setInfo requests. When cHandler receives an OnOff_setInfo message, it stores the
 * returned bytes in mv_PressH, and after every message it redraws the vehicle image and all axle
 * buttons through drawBase and drawPressure. Tapping any of an axle's four buttons runs clicked,
 * which shows the input field for that axle; the TextWatcher then copies each edit to those four
 * buttons and stores it, converted to PSI, in mv_PressH. The save button checks every present axle
 * against 20..189, then sends OnOff_saveInfo, and the reply to that request produces a success or
 * failure toast.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;

public class OffRoadActivity extends Activity {
	
    // Debugging
    private static final String TAG = OffRoadActivity.class.getSimpleName();
    private static final int logLevelS = 1, logLevelA = 6;	
	
	/**
	 * Static so that cHandler and clicked can reach this screen; set in onCreate and cleared in
	 * onDestroy only by the instance that set them.
	 */
	private static Context mCtx;
	private static Activity mActivity;
	
	/**
	 * One entry per axle (index 0 is axle 1): 0..255 when received, as typed (in PSI) when edited,
	 * so the save check sees the value typed. 0xFE means the axle is not
	 * present. It is shown as "0", skipped by the save check and left out of the axle numbering in
	 * clicked(). 0xFF is also shown as "0".
	 */
	private static int[] mv_PressH= new int[9];
	/**
	 * Byte buffer shared by both directions: cHandler replaces it with the received array, and the
	 * save button fills it from mv_PressH before sending it.
	 */
	private static byte[]tmv_Press=new byte[9];

	/**
	 * Public and static so other code can post replies to it; each onCreate replaces it with a new
	 * handler bound to that instance.
	 */
	public static Handler cHandler = null;
	/**
	 * Axle number 1..9 of the last axle tapped; it stays 0 until the first tap, and while it is 0
	 * the TextWatcher's switch ignores edits.
	 */
	private int  nButton=0;
	
	private TextView axleLabel;
	/**
	 * Each axle's four buttons always receive the same text together, from drawPressure or from
	 * the TextWatcher, so any one of them can seed the input field in clicked.
	 */
	private static Button axle1Left1Button;
	private static Button axle1Left2Button;
	private static Button axle1Right1Button;
	private static Button axle1Right2Button;
	
	private static Button axle2Left1Button;
	private static Button axle2Left2Button;
	private static Button axle2Right1Button;
	private static Button axle2Right2Button;
	
	private static Button axle3Left1Button;
	private static Button axle3Left2Button;
	private static Button axle3Right1Button;
	private static Button axle3Right2Button;
	
	private static Button axle4Left1Button;
	private static Button axle4Left2Button;
	private static Button axle4Right1Button;
	private static Button axle4Right2Button;
	
	private static Button axle5Left1Button;
	private static Button axle5Left2Button;
	private static Button axle5Right1Button;
	private static Button axle5Right2Button;
	
	private static Button axle6Left1Button;
	private static Button axle6Left2Button;
	private static Button axle6Right1Button;
	private static Button axle6Right2Button;
	
	private static Button axle7Left1Button;
	private static Button axle7Left2Button;
	private static Button axle7Right1Button;
	private static Button axle7Right2Button;
	
	private static Button axle8Left1Button;
	private static Button axle8Left2Button;
	private static Button axle8Right1Button;
	private static Button axle8Right2Button;
	
	private static Button axle9Left1Button;
	private static Button axle9Left2Button;
	private static Button axle9Right1Button;
	private static Button axle9Right2Button;
	
	
	private EditText valueInput;
	private TextView unitLabel; 
    private ImageButton saveButton;
    private ImageButton backButton;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offroad);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
        mCtx=this;	
		mActivity=this;
		
		// The ids btn_a* through btn_i* belong to axles 1 through 9; every one of an axle's four
		// listeners passes that axle number to clicked, so tapping any wheel edits the whole axle.
		axle1Left1Button=(Button)findViewById(R.id.btn_al1_o);
		axle1Left2Button=(Button)findViewById(R.id.btn_al2_o);
		axle1Right1Button=(Button)findViewById(R.id.btn_ar1_o);
		axle1Right2Button=(Button)findViewById(R.id.btn_ar2_o);
        
        findViewById(R.id.btn_al2_o).setOnClickListener( new OnClickListener() {
                public void onClick(View V) {
                	clicked(V,1);
                }
            });
        findViewById(R.id.btn_al1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,1);
            }
        });
        findViewById(R.id.btn_ar1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,1);
            }
        });        
        findViewById(R.id.btn_ar2_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,1);
            }
        });        

		axle2Left2Button=(Button)findViewById(R.id.btn_bl2_o);
		axle2Left1Button=(Button)findViewById(R.id.btn_bl1_o);
		axle2Right1Button=(Button)findViewById(R.id.btn_br1_o);
		axle2Right2Button=(Button)findViewById(R.id.btn_br2_o);
        
        findViewById(R.id.btn_bl2_o).setOnClickListener( new OnClickListener() {
                public void onClick(View V) {
                	clicked(V,2);
                }
            });
        findViewById(R.id.btn_bl1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,2);
            }
        });
        findViewById(R.id.btn_br1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,2);
            }
        });        
        findViewById(R.id.btn_br2_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,2);
            }
        });        
		
        
		axle3Left2Button=(Button)findViewById(R.id.btn_cl2_o);
		axle3Left1Button=(Button)findViewById(R.id.btn_cl1_o);
		axle3Right1Button=(Button)findViewById(R.id.btn_cr1_o);
		axle3Right2Button=(Button)findViewById(R.id.btn_cr2_o);
        
        findViewById(R.id.btn_cl2_o).setOnClickListener( new OnClickListener() {
                public void onClick(View V) {
                	clicked(V,3);
                }
            });
        findViewById(R.id.btn_cl1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,3);
            }
        });
        findViewById(R.id.btn_cr1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,3);
            }
        });        
        findViewById(R.id.btn_cr2_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,3);
            }
        });   
		
        
		axle4Left2Button=(Button)findViewById(R.id.btn_dl2_o);
		axle4Left1Button=(Button)findViewById(R.id.btn_dl1_o);
		axle4Right1Button=(Button)findViewById(R.id.btn_dr1_o);
		axle4Right2Button=(Button)findViewById(R.id.btn_dr2_o);
        
        findViewById(R.id.btn_dl2_o).setOnClickListener( new OnClickListener() {
                public void onClick(View V) {
                	clicked(V,4);
                }
            });
        findViewById(R.id.btn_dl1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,4);
            }
        });
        findViewById(R.id.btn_dr1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,4);
            }
        });        
        findViewById(R.id.btn_dr2_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,4);
            }
        });   
		
		axle5Left2Button=(Button)findViewById(R.id.btn_el2_o);
		axle5Left1Button=(Button)findViewById(R.id.btn_el1_o);
		axle5Right1Button=(Button)findViewById(R.id.btn_er1_o);
		axle5Right2Button=(Button)findViewById(R.id.btn_er2_o);
        
        findViewById(R.id.btn_el2_o).setOnClickListener( new OnClickListener() {
                public void onClick(View V) {
                	clicked(V,5);
                }
            });
        findViewById(R.id.btn_el1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,5);
            }
        });
        findViewById(R.id.btn_er1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,5);
            }
        });        
        findViewById(R.id.btn_er2_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,5);
            }
        });   
		
        
		axle6Left2Button=(Button)findViewById(R.id.btn_fl2_o);
		axle6Left1Button=(Button)findViewById(R.id.btn_fl1_o);
		axle6Right1Button=(Button)findViewById(R.id.btn_fr1_o);
		axle6Right2Button=(Button)findViewById(R.id.btn_fr2_o);
        
        findViewById(R.id.btn_fl2_o).setOnClickListener( new OnClickListener() {
                public void onClick(View V) {
                	clicked(V,6);
                }
            });
        findViewById(R.id.btn_fl1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,6);
            }
        });
        findViewById(R.id.btn_fr1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,6);
            }
        });        
        findViewById(R.id.btn_fr2_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,6);
            }
        });       
		
        
		axle7Left2Button=(Button)findViewById(R.id.btn_gl2_o);
		axle7Left1Button=(Button)findViewById(R.id.btn_gl1_o);
		axle7Right1Button=(Button)findViewById(R.id.btn_gr1_o);
		axle7Right2Button=(Button)findViewById(R.id.btn_gr2_o);
        
        findViewById(R.id.btn_gl2_o).setOnClickListener( new OnClickListener() {
                public void onClick(View V) {
                	clicked(V,7);
                }
            });
        findViewById(R.id.btn_gl1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,7);
            }
        });
        findViewById(R.id.btn_gr1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,7);
            }
        });        
        findViewById(R.id.btn_gr2_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,7);
            }
        });       
		
        
		axle8Left2Button=(Button)findViewById(R.id.btn_hl2_o);
		axle8Left1Button=(Button)findViewById(R.id.btn_hl1_o);
		axle8Right1Button=(Button)findViewById(R.id.btn_hr1_o);
		axle8Right2Button=(Button)findViewById(R.id.btn_hr2_o);
        
        findViewById(R.id.btn_hl2_o).setOnClickListener( new OnClickListener() {
                public void onClick(View V) {
                	clicked(V,8);
                }
            });
        findViewById(R.id.btn_hl1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,8);
            }
        });
        findViewById(R.id.btn_hr1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,8);
            }
        });        
        findViewById(R.id.btn_hr2_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,8);
            }
        });     
		
        
		axle9Left2Button=(Button)findViewById(R.id.btn_il2_o);
		axle9Left1Button=(Button)findViewById(R.id.btn_il1_o);
		axle9Right1Button=(Button)findViewById(R.id.btn_ir1_o);
		axle9Right2Button=(Button)findViewById(R.id.btn_ir2_o);
        
        findViewById(R.id.btn_il2_o).setOnClickListener( new OnClickListener() {
                public void onClick(View V) {
                	clicked(V,9);
                }
            });
        findViewById(R.id.btn_il1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,9);
            }
        });
        findViewById(R.id.btn_ir1_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,9);
            }
        });        
        findViewById(R.id.btn_ir2_o).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	clicked(V,9);
            }
        });               
       
        
        
        // This single field edits whichever axle nButton names; the TextWatcher below writes its
        // text back to the buttons.
        valueInput = (EditText) findViewById(R.id.editText_o212);
        valueInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                    KeyEvent event) {
                // When Done is pressed on an empty field, it is filled with "0". Returning false
                // leaves the default Done handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
            		if ((valueInput.getText().length()==0)) {
            			valueInput.setText("0");
                	}
                }
                return false;
            }
        });
         		 
        // The three callbacks cooperate: beforeTextChanged saves the old text in ss, onTextChanged
        // pushes the new text to the buttons and mv_PressH, and afterTextChanged cleans up leading
        // zeros.
        valueInput.addTextChangedListener(new TextWatcher() {
        	
 			@Override
			public void afterTextChanged(Editable s) {
				Utils.iLog(TAG, "afterTextChanged", logLevelA, " "+ s);
				// This branch runs only when the old text was "0" and the new text differs. For
				// example, if the field shows "0" and the user types 5, the text becomes "05", and
				// it is rewritten as "5". If the user deletes the "0", the empty text is rewritten
				// as "0".
				if( ss.toString().replace(" ","").equals("0")&& !s.toString().replace(" ","").equals("0"))  {
	 					Utils.iLog(TAG, "afterTextChanged in == 0                           ", logLevelS, " "+ ss);
						String ss1= (s.toString().replace(" ","").equals("")) ? "0":s.toString().replace(" ","");
						// The lookahead strips leading zeros but keeps the final digit: "007"
						// becomes "7" and "00" becomes "0". This setText call fires all three
						// callbacks again, so onTextChanged stores the cleaned value.
						valueInput.setText(ss1.replaceFirst("^0+(?=\\d)", ""));
						valueInput.setSelection(valueInput.length(),valueInput.length());
						// Cleared after the nested setText so that a later edit is not compared
						// with stale text.
						ss="";
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {	
				// Holds the text as it was before this change; afterTextChanged reads it.
				ss=s.toString()  ;
				Utils.iLog(TAG, "beforeTextChanged", logLevelA, " "+ s+" "+ count+" ["+ss+"]");
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				String ax_1st;
				String ax_2nd;
				String ax_3rd;
				String ax_4th;
				String ax_5th;
				String ax_6th;
				String ax_7th;
				String ax_8th;
				String ax_9th;

				
				
				//  Pre isEmpty -> Now 0
				Utils.iLog(TAG, "onTextChanged", logLevelA, " "+ s+" "+count);
				
				// Spaces are ignored. Empty text is treated as "0", so the buttons never go blank
				// and the conversion to PSI always receives a digit string.
				String ss21=s.toString().replace(" ","");
				s=	(ss21.isEmpty())? "0":s;
				// set number by nButton
				switch (nButton) {
				case 1 : 
						ax_1st = s.toString() ;
						axle1Left1Button.setText(ax_1st);
						axle1Left2Button.setText(ax_1st);
						axle1Right1Button.setText(ax_1st);
						axle1Right2Button.setText(ax_1st);
						// The text is in the current display unit (_MainActivity.unit_press) and
						// is converted to PSI. This replaces whatever the entry held, including a
						// received value or the 0xFE marker.
						mv_PressH[0]=forButton.getUnitValue_toPSI(_MainActivity.unit_press,s.toString().replace(" ",""));
						break;
				case 2 :
						ax_2nd = s.toString() ;
					 	axle2Left1Button.setText(ax_2nd);
						axle2Left2Button.setText(ax_2nd);
						axle2Right1Button.setText(ax_2nd);
						axle2Right2Button.setText(ax_2nd);
					 	mv_PressH[1]=forButton.getUnitValue_toPSI(_MainActivity.unit_press,s.toString().replace(" ",""));
						break;
				case 3 :
						ax_3rd = s.toString() ;
					    axle3Left1Button.setText(ax_3rd);
						axle3Left2Button.setText(ax_3rd);
						axle3Right1Button.setText(ax_3rd);
						axle3Right2Button.setText(ax_3rd);
						mv_PressH[2]=forButton.getUnitValue_toPSI(_MainActivity.unit_press,s.toString().replace(" ",""));
						break;
				case 4 :
						ax_4th = s.toString() ;
					    axle4Left1Button.setText(ax_4th);
						axle4Left2Button.setText(ax_4th);
						axle4Right1Button.setText(ax_4th);
						axle4Right2Button.setText(ax_4th);
						mv_PressH[3]=forButton.getUnitValue_toPSI(_MainActivity.unit_press,s.toString().replace(" ",""));
						break;
				case 5 :
						ax_5th = s.toString() ;
					    axle5Left1Button.setText(ax_5th);
						axle5Left2Button.setText(ax_5th);
						axle5Right1Button.setText(ax_5th);
						axle5Right2Button.setText(ax_5th);
						mv_PressH[4]=forButton.getUnitValue_toPSI(_MainActivity.unit_press,s.toString().replace(" ",""));
						break;	
				case 6 :
						ax_6th = s.toString() ;
					    axle6Left1Button.setText(ax_6th);
						axle6Left2Button.setText(ax_6th);
						axle6Right1Button.setText(ax_6th);
						axle6Right2Button.setText(ax_6th);
						mv_PressH[5]=forButton.getUnitValue_toPSI(_MainActivity.unit_press,s.toString().replace(" ",""));
						break;	
						
				case 7 :
						ax_7th = s.toString() ;
					    axle7Left1Button.setText(ax_7th);
						axle7Left2Button.setText(ax_7th);
						axle7Right1Button.setText(ax_7th);
						axle7Right2Button.setText(ax_7th);
						mv_PressH[6]=forButton.getUnitValue_toPSI(_MainActivity.unit_press,s.toString().replace(" ",""));
						break;	
						
				case 8 :
						ax_8th = s.toString() ;
					    axle8Left1Button.setText(ax_8th);
						axle8Left2Button.setText(ax_8th);
						axle8Right1Button.setText(ax_8th);
						axle8Right2Button.setText(ax_8th);
						mv_PressH[7]=forButton.getUnitValue_toPSI(_MainActivity.unit_press,s.toString().replace(" ",""));
						break;	
						
				case 9 :
						ax_9th = s.toString() ;
					    axle9Left1Button.setText(ax_9th);
						axle9Left2Button.setText(ax_9th);
						axle9Right1Button.setText(ax_9th);
						axle9Right2Button.setText(ax_9th);
						mv_PressH[8]=forButton.getUnitValue_toPSI(_MainActivity.unit_press,s.toString().replace(" ",""));
						break;									
						
				default :	
				};	
			
			}
 
        });
        
    	// On save, every entry in mv_PressH is validated and then packed into tmv_Press. The
    	// request is sent only if all present axles pass the check.
    	saveButton = (ImageButton) findViewById(R.id.imageView_o214);
        findViewById(R.id.imageView_o214).setOnClickListener( new OnClickListener() {
            public void onClick(View V) {
            	boolean good=true;
            	for(int i=0;i<mv_PressH.length;i++) {
	            	// Entries equal to 254 (0xFE) mark axles that are not present, so the range
	            	// check skips them; they are still copied into the outgoing buffer.
	            	if( mv_PressH[i]!= 254  	) {		
	            		Utils.iLog(TAG, "imageView_o214 (save)",logLevelA,"mv_PressH["+i+"/"+(mv_PressH[i]&0xff)+"]");
		            	// The valid range is 20..189 inclusive: 19 and 190 both fail. A received
		            	// 0xFF that was never edited is 255, which also fails.
		            	if(mv_PressH[i]<20)   {
		            		Utils.iLog(TAG, "imageView_c214 (next)  < 20",logLevelA,"["+(mv_PressH[i]&0xff)+"]");
		            		good=false;	
		            	}
		            	if(mv_PressH[i]>189)  {
		            		Utils.iLog(TAG, "imageView_c214 (next)  > 190",logLevelA,"["+(mv_PressH[i]&0xff)+"]");
		            		good=false;	
		            	}
	            	}	
	            	// Only the low 8 bits are sent, so each axle travels as one unsigned byte; 189
	            	// goes out as 0xBD.
	            	tmv_Press[i]=(byte)(mv_PressH[i]&0xff);
            	}
            	// On success, the device's reply arrives in cHandler as OnOff_saveInfo. On
            	// failure, nothing is sent and a warning dialog is shown instead.
            	if(good)
            		Utils.bSend(TAG,"onCreateView_next",3,new int[]{BleConstants.OnOff_saveInfo},new int[]{0},new String[]{"mv_Onoff_data"}, new byte[][] {tmv_Press});
            	else 
            		Utils.warning_P(mCtx, _l.get("w_WARNING"), "Pressure Setting Error", "","", "");
             }
        });  
	
		// Device replies arrive here, keyed by msg.arg1. Whatever the message, the screen is
		// redrawn at the end from mv_PressH and the vehicle type.
		cHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				Bundle msgBundle = new Bundle();
				switch (msg.arg1) {
				// arg2 reports the outcome of the save: 0x01 means success, 0x02 means failure,
				// and any other value shows nothing.
				case BleConstants.OnOff_saveInfo :
					if (msg.arg2==0x01)  {
						Utils.viewToast(mCtx,_l.get("m_success"),Toast.LENGTH_SHORT,Color.GREEN,Gravity.TOP,900);	
                    	// After a successful save, a TpmsSet_Info request follows.
                    	Utils.bSend(TAG,"onStart",3,new int[]{BleConstants.TpmsSet_Info},new int[]{0},new String[]{""}, new byte[][]{{0}});
                    }else if (msg.arg2==0x02) {
						Utils.viewToast(mCtx,"OFF Road settings Not Successfu!",Toast.LENGTH_SHORT,Color.RED,Gravity.TOP,900);	      
					}
					break;				
				// Replaces tmv_Press with the received array and widens each byte to 0..255, so a
				// 0xFE byte becomes 254, which the save check and clicked recognise.
				case BleConstants.OnOff_setInfo :
					// The array must hold at least 9 bytes, because the loop below reads exactly
					// 9.
					tmv_Press= msg.getData().getByteArray("mv_OnOff_setInfo");
					for (int i=0;i< 9;i++)	
						mv_PressH[i]=tmv_Press[i]&0xff;
					break;
				default :	
				};
				Utils.iLog(TAG, "cHandler", logLevelA,"");	
			
	            // Redraws the screen after every message, including ones whose arg1 matches no
	            // case.
	            drawBase();  			
			};
		};			
		
		int vehicleType=_MainActivity.getType_H();
		
		boolean mCoupling=_MainActivity.getCoupling_H();
		if( mCoupling) {
			if ((vehicleType>16)&& (vehicleType<30) || (vehicleType==31))  {
			}
		}		
		
    }
    
    /**
     * Sent on every start, including a return from another screen, so the values shown are
     * reloaded from the device. The OnOff_setInfo reply is read by cHandler.
     */
    @Override
    public void onStart() {
        super.onStart();
        Utils.iLog(TAG, "onStart",logLevelS,"");
        Utils.bSend(TAG,"onStart",3,
        		    new int[]{BleConstants.OnOff_Set,BleConstants.OnOff_setInfo},
        		    new int[]{0x00,0x00},
   		    		new String[]{"",""},
        		    new byte [][]{{0x00},{0x00}});

    }

	@Override
	public void onResume() {
		super.onResume();
        Utils.iLog(TAG, "onResume",logLevelS,"");
	}

	@Override
    public void onDestroy() {
		super.onDestroy();
		// A newer instance may already have run onCreate and replaced the statics; this guard
		// keeps the older instance's onDestroy from clearing the newer instance's state.
		if (mActivity == this) {
			// for_mHandler posts late replies here without a null check: a handler that does
			// nothing drops them.
			cHandler.removeCallbacksAndMessages(null);
			cHandler = new Handler();
			mCtx = null;
			mActivity = null;
			// These static buttons would otherwise keep the destroyed screen's views reachable.
			axle1Left1Button = axle1Left2Button = axle1Right1Button = axle1Right2Button = null;
			axle2Left1Button = axle2Left2Button = axle2Right1Button = axle2Right2Button = null;
			axle3Left1Button = axle3Left2Button = axle3Right1Button = axle3Right2Button = null;
			axle4Left1Button = axle4Left2Button = axle4Right1Button = axle4Right2Button = null;
			axle5Left1Button = axle5Left2Button = axle5Right1Button = axle5Right2Button = null;
			axle6Left1Button = axle6Left2Button = axle6Right1Button = axle6Right2Button = null;
			axle7Left1Button = axle7Left2Button = axle7Right1Button = axle7Right2Button = null;
			axle8Left1Button = axle8Left2Button = axle8Right1Button = axle8Right2Button = null;
			axle9Left1Button = axle9Left2Button = axle9Right1Button = axle9Right2Button = null;
		}
        System.gc();
        System.gc();
    }
   
		
	/**
	 * Sets the vehicle image from the first byte of _MainActivity.mv_Type, hands the type and the
	 * tab1_PV values to forButton.set_vType_Button for nine axles, then refreshes the pressure
	 * text.
	 */
	private void  drawBase() {
		String[] aa;

		// The null check lets this run on a layout that lacks the image.
		ImageView x=(ImageView) findViewById(R.id.imageView_o211);
		if (x!=null)
			x.setImageResource(forButton.getVtype(_MainActivity.mv_Type[0]&0xff));

		// tab1_PV is passed on as strings, one per element, in the same order.
		aa=new String[_MainActivity.tab1_PV.length];
		for (int i=0;i<_MainActivity.tab1_PV.length;i++) 
			aa[i]=String.valueOf(_MainActivity.tab1_PV[i]);

		forButton.set_vType_Button(mActivity,9, _MainActivity.mv_Type, aa);		
		drawPressure();
		
	}

	/**
	 * Rebuilds the text of all 36 axle buttons from mv_PressH, formatting each axle's value with
	 * forButton.getUnitValue.
	 */
	private void drawPressure() {
		String ax_1st;
		String ax_2nd;
		String ax_3rd;
		String ax_4th;
		String ax_5th;
		String ax_6th;
		String ax_7th;
		String ax_8th;
		String ax_9th;
		
		// Only the low 8 bits are compared, so an entry of 254 or 255 shows "0" instead of a
		// formatted pressure; any other value is formatted from its low byte.
		ax_1st =((byte)mv_PressH[0] != (byte) 0xFE) && ((byte)mv_PressH[0] != (byte) 0xFF) ? forButton.getUnitValue(1,(byte)(mv_PressH[0]&0xff)):"0";
		ax_2nd =((byte)mv_PressH[1] != (byte) 0xFE) && ((byte)mv_PressH[1] != (byte) 0xFF) ? forButton.getUnitValue(1,(byte)(mv_PressH[1]&0xff)):"0";
		ax_3rd =((byte)mv_PressH[2] != (byte) 0xFE) && ((byte)mv_PressH[2] != (byte) 0xFF) ? forButton.getUnitValue(1,(byte)(mv_PressH[2]&0xff)):"0";
		ax_4th =((byte)mv_PressH[3] != (byte) 0xFE) && ((byte)mv_PressH[3] != (byte) 0xFF) ? forButton.getUnitValue(1,(byte)(mv_PressH[3]&0xff)):"0";
		ax_5th =((byte)mv_PressH[4] != (byte) 0xFE) && ((byte)mv_PressH[4] != (byte) 0xFF) ? forButton.getUnitValue(1,(byte)(mv_PressH[4]&0xff)):"0";
		ax_6th =((byte)mv_PressH[5] != (byte) 0xFE) && ((byte)mv_PressH[5] != (byte) 0xFF) ? forButton.getUnitValue(1,(byte)(mv_PressH[5]&0xff)):"0";
		ax_7th =((byte)mv_PressH[6] != (byte) 0xFE) && ((byte)mv_PressH[6] != (byte) 0xFF) ? forButton.getUnitValue(1,(byte)(mv_PressH[6]&0xff)):"0";
		ax_8th =((byte)mv_PressH[7] != (byte) 0xFE) && ((byte)mv_PressH[7] != (byte) 0xFF) ? forButton.getUnitValue(1,(byte)(mv_PressH[7]&0xff)):"0";
		ax_9th =((byte)mv_PressH[8] != (byte) 0xFE) && ((byte)mv_PressH[8] != (byte) 0xFF) ? forButton.getUnitValue(1,(byte)(mv_PressH[8]&0xff)):"0";

		
		
		// Each axle's four buttons get the same string, so any one of them can later seed the
		// input field in clicked.
		axle1Left1Button.setText(ax_1st);
		axle1Left2Button.setText(ax_1st);
		axle1Right1Button.setText(ax_1st);
		axle1Right2Button.setText(ax_1st);
		
		axle2Left1Button.setText(ax_2nd);
		axle2Left2Button.setText(ax_2nd);
		axle2Right1Button.setText(ax_2nd);
		axle2Right2Button.setText(ax_2nd);

		axle3Left1Button.setText(ax_3rd);
		axle3Left2Button.setText(ax_3rd);
		axle3Right1Button.setText(ax_3rd);
		axle3Right2Button.setText(ax_3rd);

		axle4Left1Button.setText(ax_4th);
		axle4Left2Button.setText(ax_4th);
		axle4Right1Button.setText(ax_4th);
		axle4Right2Button.setText(ax_4th);

		axle5Left1Button.setText(ax_5th);
		axle5Left2Button.setText(ax_5th);
		axle5Right1Button.setText(ax_5th);
		axle5Right2Button.setText(ax_5th);

		axle6Left1Button.setText(ax_6th);
		axle6Left2Button.setText(ax_6th);
		axle6Right1Button.setText(ax_6th);
		axle6Right2Button.setText(ax_6th);
		
		axle7Left1Button.setText(ax_7th);
		axle7Left2Button.setText(ax_7th);
		axle7Right1Button.setText(ax_7th);
		axle7Right2Button.setText(ax_7th);

		axle8Left1Button.setText(ax_8th);
		axle8Left2Button.setText(ax_8th);
		axle8Right1Button.setText(ax_8th);
		axle8Right2Button.setText(ax_8th);
		
		axle9Left1Button.setText(ax_9th);
		axle9Left2Button.setText(ax_9th);
		axle9Right1Button.setText(ax_9th);
		axle9Right2Button.setText(ax_9th);		
	}
			
	
	
    /**
     * Opens the editor for axle nBtn: it labels the axle by its position among present axles,
     * fills the field from the tapped button, shows the unit, the field and the save button, and
     * asks for the soft keyboard.
     */
    private void clicked(View V,int nBtn    ) {
    	// The views are looked up again on each tap, so the fields always refer to the current
    	// layout.
    	axleLabel = (TextView) findViewById(R.id.textView_o211);
        valueInput = (EditText) findViewById(R.id.editText_o212);
        unitLabel = (TextView) findViewById(R.id.textView_o213); 
        saveButton = (ImageButton) findViewById(R.id.imageView_o214);
        // order lists the numbers (1..9) of present axles in ascending order, skipping entries
        // equal to 0xFE. Unused slots stay 0, and since nBtn is never 0 they never match.
        byte[] order	= new byte[9];
        int	   j=0;
        for (int i=0;i<9;i++) {
        	if (( (byte)(mv_PressH[i]&0xff) != (byte) 0xFE) )
        		order[j++]=(byte)(i+1);
        }
        
        nButton=nBtn;
        String nn="";
        // The label uses the axle's position among present axles, not its raw number. For example,
        // if axle 2 is absent, order is {1,3,4,...}, so tapping axle 3 matches index 1 and shows
        // w_AXLE2.
        for (int i=0;i<order.length;i++) {
        	if (order[i] == nBtn) 
        		if (i==0) {
        			nn= "   "+_l.get("w_AXLE1")+"  ";
        		} else 
        			if (i==1) {
            			nn="   "+_l.get("w_AXLE2")+"  ";
            		} else 
            			if (i==2) {
                			nn="   "+_l.get("w_AXLE3")+"  ";
                		} else 
                			if (i==3) {
                    			nn="   "+_l.get("w_AXLE4")+"  ";
                    		} else 
                    			if (i==4) {
                        			nn="   "+_l.get("w_AXLE5")+"  ";
                        		} else 
                        			if (i==5) {
                            			nn="   "+_l.get("w_AXLE6")+"  ";
                            		} else 
                            			if (i==6) {
                                			nn="   "+_l.get("w_AXLE7")+"  ";
                                		} else 
                                			if (i==7) {
                                    			nn="   "+_l.get("w_AXLE8")+"  ";
                                    		} else 
                                    			if (i==8) {
                                        			nn="   "+_l.get("w_AXLE9")+"  ";
                                        		} 	
        }	
        // If the tapped axle is marked absent, no index matches and the label is left blank.
        axleLabel.setText(nn);

		axleLabel.setVisibility(View.VISIBLE);
		
		
        Button bb;
	    bb  = (Button)V;		
		// nButton must be set before this line: setText fires the TextWatcher, which writes the
		// text back to this axle's buttons and recomputes its mv_PressH entry in PSI.
		valueInput.setText(bb.getText().toString().replace(" ",""));  
		valueInput.setVisibility(View.VISIBLE);
 		
		String pr="";
		// Unit codes 0..3 map to PSI, bar, kPa and kgf/㎠; any other code leaves the unit label
		// blank.
		switch(_MainActivity.unit_press) {
		case 0 : pr="PSI" ;
				break;  
		case 1 : pr="bar" ;
				break; 
		case 2 : pr="kPa" ;
				break; 
		case 3 : pr="kgf/㎠" ;
				break; 
		default :
		};	
		unitLabel.setText(pr); 
	    unitLabel.setVisibility(View.VISIBLE);
  		saveButton.setVisibility(View.VISIBLE);

	    
		// Puts the cursor after the last character, so typing appends to the value.
		valueInput.setSelection(valueInput.getText().length());
				
		// SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
		InputMethodManager  imm = (InputMethodManager)mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(valueInput, InputMethodManager.SHOW_IMPLICIT);
    }
    

    /**
     * Returns the live array rather than a copy, so callers see later edits and received values,
     * and any writes they make change what this screen shows and saves.
     */
    public static int[] get_mv_Press() {
    	return mv_PressH;
    }
    
	/**
	 * Text before the current edit, as captured by beforeTextChanged and read by afterTextChanged;
	 * it is cleared after the leading-zero cleanup.
	 */
	private static String ss="";

}
