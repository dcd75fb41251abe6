/*
 * Value object holding a header's text, with equality, hash and string form all based on that
 * single field.
 */
package app.source;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class StoreResultListHeaderContent {
    public final String headerText;

    public StoreResultListHeaderContent(String headerText){
        this.headerText = headerText;
    }


    @Override
    public boolean equals(Object other){
        if(this == other){
            return true;
        }else{
            if(!(other instanceof StoreResultListHeaderContent)){
                return false;
            }else{
                StoreResultListHeaderContent otherContent = (StoreResultListHeaderContent)other;

                if(!z0_2.g(this.headerText,otherContent.headerText)){
                    return false;
                }else{
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode(){
        // Hashes the text directly, so a null headerText makes this throw a NullPointerException.
        return this.headerText.hashCode();
    }

    @Override
    public String toString(){
        // Starts the builder with the class label and passes the text and the closing parenthesis
        // to ViewHelpers.appendTwo.
        return ViewHelpers.appendTwo(new StringBuilder("StoreResultListHeaderContent(headerText="),this.headerText,")");
    }
}
