/*
 * Serializable holder of a suggestion: text content, lists of image and use-case strings, and an
 * int source id that reads 0 until set.
 */
package com.bit.elevator.modle.personcenter.beanpar;

import java.io.Serializable;
import java.util.List;

public class SuggestPar implements Serializable {

    private String content;
    /**
     * The list setters store the caller's lists as they are, so later changes to those lists show
     * up here.
     */
    private List<String> images;
    private int sourceId;
    private List<String> useCases;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public List<String> getUseCases() {
        return useCases;
    }

    public void setUseCases(List<String> useCases) {
        this.useCases = useCases;
    }
}
