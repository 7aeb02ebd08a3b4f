/*
 * Shows a screen with an address field and a button; each press turns the typed text into a geo
 * URI query and asks Android to open a map view for it. If building or starting that intent
 * throws, a dialog shows the error instead of the exception escaping.
 */
package org.example.buscadordecalles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Buscadorcalles extends Activity {
       
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    	// The builder is made once and reused, so each failed click creates a new dialog from it.
    	final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    	final EditText addressField = findViewById(R.id.direccion);  
    	final Button launchButton = findViewById(R.id.launchmap);
    	 
        launchButton.setOnClickListener(new View.OnClickListener() {

  	      @Override
  	      public void onClick(View v) {
  	         try {
  	        	 String streetString = addressField.getText().toString();
  	             // The address is URI-encoded and spaces become '+' so it fits the geo URI query,
  	             // e.g. "Calle Mayor 5" becomes "Calle+Mayor+5" and "#3" becomes "%233".
  	             streetString = Uri.encode(streetString, " ").replace(' ', '+');

  				 // The position is left at 0,0, so only the q query carries the typed address.
  				 Intent streetIntent = new Intent(
  	             Intent.ACTION_VIEW,
  	             Uri.parse("geo:0,0?q=" + streetString));
  	             
  				 startActivity(streetIntent);  	             
  	         }
  	         catch (Exception e) 
  	         {  	             
  	        	 // This catches any exception from the try block, such as
  	        	 // ActivityNotFoundException when no installed app handles geo URIs.
  	        	 AlertDialog alertDialog = alertDialogBuilder.create();
  	        	 alertDialog.setMessage("Error al Iniciar, Verifique su Conexi\u00f3n a Internet");
  	        	 alertDialog.show(); 
  	        	 }   	            
  	         }
  	      });
  	   }     
    }
