/*
 * Hands out file names that are unique within one helper instance, remembering every name it
 * returns or is given in a list.
 */
package com.gardania.portal.logic.files;

import com.gardania.portal.logic.security.InputSanitizer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class FileNameHelper {

    private List<String> fileNames = new ArrayList<>();

    public String getUniqueFileName(String fileName) {
        int fileNr = 1;

        fileName = InputSanitizer.getSanitizedFilename(FilenameUtils.getName(fileName));

        String baseName = FilenameUtils.getBaseName(fileName);
        String extension = FilenameUtils.getExtension(fileName);

        // The counter restarts at 1 on every call and the suffix goes before the extension: asking
        // for report.pdf three times gives report.pdf, report(1).pdf, then report(2).pdf, and
        // notes becomes notes(1).
        while (fileNames.contains(fileName)) {
            fileName = baseName + "(" + fileNr + ")" + (extension == null || extension.isEmpty() ? "" : "." + extension);
            fileNr++;
        }

        fileNames.add(fileName);

        return fileName;
    }

    /**
     * Unlike getUniqueFileName, the name is stored as given, without path stripping or sanitizing,
     * and a name already present throws instead of being renamed.
     */
    public void addFileName(String fileName) {
        if (!fileNames.contains(fileName)) {
            fileNames.add(fileName);
        } else {
            throw new RuntimeException("Filename duplicate: " + fileName);
        }
    }

}
